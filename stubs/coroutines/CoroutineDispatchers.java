// Stand-in: renamed kotlinx.coroutines.Dispatchers (served); `defaultDispatcher` = Dispatchers.Default.
package coroutines;

public final class CoroutineDispatchers {
    public static final scheduling.DefaultDispatcher defaultDispatcher = new scheduling.DefaultDispatcher();

    private CoroutineDispatchers() {
    }
}
