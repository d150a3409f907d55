/*
 * Payment-dialog input rule pairing a drive-thru check with a required street entry.
 */
package app.checkout;

public final class StreetInputHandler extends CheckoutInputRule {
    public StreetInputHandler(CheckoutPaymentDialog dialog) {
        super(dialog, new DrivethruCheckLambda(dialog), required("Digite sua rua"));
    }
}
