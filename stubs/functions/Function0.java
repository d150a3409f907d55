// Stand-in: renamed kotlin.jvm.functions.Function0 (served); extends it.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
