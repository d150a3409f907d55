/*
 * Turns a success into the (value, message) pair: the two-argument callback gets the value
 * unchanged and a null message.
 */
package handlers;

public class PairSuccessCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;

    public PairSuccessCallback(int kind, kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        callback.invoke(value, null);
        return kotlin.Unit.INSTANCE;
    }
}
