// Stand-in: renamed kotlinx.coroutines.CoroutineScope (served); extends it.
package ra;

public interface G_2 extends kotlinx.coroutines.CoroutineScope {
}
