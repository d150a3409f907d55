/*
 * PairSuccessCallback with kind fixed at 0, adding no behaviour.
 */
package handlers;

public final class PaymentSuccessCallback extends PairSuccessCallback {
    public PaymentSuccessCallback(kotlin.jvm.functions.Function2 callback) {
        super(0, callback);
    }
}
