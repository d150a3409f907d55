// Stand-in: renamed kotlinx.coroutines.scheduling.DefaultScheduler (served, final); a dispatcher handing each task on to Dispatchers.Default.
package ya;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class c_2 extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
