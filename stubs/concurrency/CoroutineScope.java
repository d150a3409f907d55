// Stand-in: renamed kotlinx.coroutines.CoroutineScope (served); extends it.
package concurrency;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
