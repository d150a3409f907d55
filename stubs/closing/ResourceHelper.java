// Stand-in: renamed kotlin.io.CloseableKt (served); hands on to it.
package closing;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
