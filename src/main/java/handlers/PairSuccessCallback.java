package handlers;

public class PairSuccessCallback extends ga.l_2 implements fa.l_2 {
    public final int kind;
    public final fa.p_2 callback;

    public PairSuccessCallback(int kind, fa.p_2 callback) {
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
