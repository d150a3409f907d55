// Stand-in: renamed kotlinx.coroutines.internal.MainDispatcherLoader (served); `a` = Dispatchers.Main.
package wa;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class r_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private r_2() {
    }
}
