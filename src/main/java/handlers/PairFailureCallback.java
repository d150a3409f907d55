/*
 * Turns a failure into the (value, message) pair: the two-argument callback gets null and the
 * error's localized message; the error must be a Y3.p_2.
 */
package handlers;

public class PairFailureCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;

    public PairFailureCallback(int kind, kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        callback.invoke(null, ((Y3.p_2) error).getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
