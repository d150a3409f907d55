// Stand-in: renamed kotlin.jvm.internal.FunctionBase (served); extends it.
package base;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
