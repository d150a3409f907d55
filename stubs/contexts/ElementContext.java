// Stand-in: renamed kotlin.coroutines.CoroutineContext (served); extends it.
package contexts;

public interface ElementContext extends kotlin.coroutines.CoroutineContext {
}
