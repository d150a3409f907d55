// Stand-in: renamed kotlin.jvm.internal.Lambda (served); extends it.
package internals;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
