// Stand-in: renamed kotlinx.coroutines.internal.MainDispatcherLoader (served); `dispatcher` = Dispatchers.Main.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
