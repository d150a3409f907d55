// Stand-in: renamed kotlin.jvm.functions.Function0 (served); extends it.
package fa;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
