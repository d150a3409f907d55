/*
 * PairFailureCallback under a payment name, adding no behaviour.
 */
package handlers;

public final class PaymentFailureCallback extends PairFailureCallback {
    public PaymentFailureCallback(int kind, kotlin.jvm.functions.Function2 callback) {
        super(kind, callback);
    }
}
