// Stand-in: obfuscated kotlin.Lazy (served); extends it.
package R9;

public interface m_2<T> extends kotlin.Lazy<T> {
}
