// Stand-in: renamed kotlin.jvm.functions.Function1 (served); extends it.
package app.functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
