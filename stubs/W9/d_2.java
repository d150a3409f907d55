// Stand-in: obfuscated kotlin.coroutines.Continuation (served); extends it.
package W9;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
