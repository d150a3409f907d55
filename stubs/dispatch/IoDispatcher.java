// Stand-in: renamed kotlinx.coroutines.internal.MainDispatcherLoader (served); `INSTANCE` = Dispatchers.Main.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class IoDispatcher {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private IoDispatcher() {
    }
}
