// Stand-in: renamed kotlinx.coroutines.GlobalScope (served); a scope with GlobalScope's context.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ApplicationScope implements CoroutineScope {
    public static final ApplicationScope INSTANCE = new ApplicationScope();

    private ApplicationScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}
