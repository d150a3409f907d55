// Stand-in: renamed kotlin.coroutines.Continuation (served); extends it.
package app.coroutines.context;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
