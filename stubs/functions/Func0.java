// Stand-in: renamed kotlin.jvm.functions.Function0 (served); extends it.
package functions;

public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
