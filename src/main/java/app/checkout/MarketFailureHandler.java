/*
 * Input rule with no condition that sets the cardholder CPF message as the required-field text.
 */
package app.checkout;

public final class MarketFailureHandler extends CheckoutInputRule {
    public MarketFailureHandler(CheckoutPaymentDialog dialog) {
        super(dialog, null, required("Insira o CPF do portador do cartão"));
    }
}
