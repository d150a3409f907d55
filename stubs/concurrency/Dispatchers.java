// Stand-in: renamed kotlinx.coroutines.Dispatchers (served); `DEFAULT` = Dispatchers.Default.
package concurrency;

public final class Dispatchers {
    public static final scheduling.CoroutineDispatcher DEFAULT = new scheduling.CoroutineDispatcher();

    private Dispatchers() {
    }
}
