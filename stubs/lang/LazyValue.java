// Stand-in: renamed kotlin.Lazy (served); extends it.
package lang;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
