package handlers;

public final class PaymentSuccessCallback extends PairSuccessCallback {
    public PaymentSuccessCallback(fa.p_2 callback) {
        super(0, callback);
    }
}
