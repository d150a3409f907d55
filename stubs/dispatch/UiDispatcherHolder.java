// Stand-in: renamed kotlinx.coroutines.internal.MainDispatcherLoader (served); `dispatcher` = Dispatchers.Main.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UiDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private UiDispatcherHolder() {
    }
}
