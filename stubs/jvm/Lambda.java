// Stand-in: renamed kotlin.jvm.internal.Lambda (served); extends it.
package jvm;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
