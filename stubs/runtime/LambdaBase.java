// Stand-in: renamed kotlin.jvm.internal.Lambda (served); extends it.
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> implements base.FunctionBase<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
