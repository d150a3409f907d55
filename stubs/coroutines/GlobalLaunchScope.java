// Stand-in: renamed kotlinx.coroutines.GlobalScope (served); a scope with GlobalScope's context.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class GlobalLaunchScope implements CoroutineScope {
    public static final GlobalLaunchScope instance = new GlobalLaunchScope();

    private GlobalLaunchScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}
