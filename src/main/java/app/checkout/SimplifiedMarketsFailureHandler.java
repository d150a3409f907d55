/*
 * Payment-dialog input rule with no drive-thru check that requires the card-holder name.
 */
package app.checkout;

public final class SimplifiedMarketsFailureHandler extends CheckoutInputRule {
    public SimplifiedMarketsFailureHandler(CheckoutPaymentDialog dialog) {
        super(dialog, null, required("Digite o nome impresso no cartão"));
    }
}
