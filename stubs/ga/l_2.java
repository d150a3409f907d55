// Stand-in: renamed kotlin.jvm.internal.Lambda (served); extends it.
package ga;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> implements R9.a_2<R> {
    public l_2(int arity) {
        super(arity);
    }
}
