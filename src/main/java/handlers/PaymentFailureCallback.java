package handlers;

public final class PaymentFailureCallback extends PairFailureCallback {
    public PaymentFailureCallback(int kind, fa.p_2 callback) {
        super(kind, callback);
    }
}
