// Stand-in: obfuscated kotlin.Function (served); extends it.
package R9;

public interface a_2<R> extends kotlin.Function<R> {
}
