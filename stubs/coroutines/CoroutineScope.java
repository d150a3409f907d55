// Stand-in: renamed kotlinx.coroutines.CoroutineScope (served); extends it.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
