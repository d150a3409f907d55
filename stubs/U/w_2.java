// Stand-in: obfuscated Compose SnapshotStateObserver (served; these members are private there): b = pending changes, a = change executor, a(o) = whether changes wait to be drained.
package U;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class w_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
    public final Function1<Function0<Unit>, Unit> a;

    public w_2(Function1<Function0<Unit>, Unit> executor) {
        a = executor;
    }

    public static boolean a(w_2 observer) {
        return observer.b.get() != null;
    }
}
