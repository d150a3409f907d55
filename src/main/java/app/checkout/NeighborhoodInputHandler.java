/*
 * Neighborhood rule for the payment dialog, applied only under its drive-thru check.
 */
package app.checkout;

public final class NeighborhoodInputHandler extends CheckoutInputRule {
    public NeighborhoodInputHandler(CheckoutPaymentDialog dialog) {
        super(dialog, new DrivethruCheckLambda(dialog), required("Digite seu bairro"));
    }
}
