// Stand-in: renamed kotlinx.coroutines.GlobalScope (served); a scope with GlobalScope's context.
package ra;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class j0_2 implements CoroutineScope {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}
