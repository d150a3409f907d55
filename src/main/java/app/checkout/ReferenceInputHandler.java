/*
 * Payment-dialog input rule pairing a drive-thru check with the reference hint.
 */
package app.checkout;

public final class ReferenceInputHandler extends CheckoutInputRule {
    public ReferenceInputHandler(CheckoutPaymentDialog dialog) {
        super(dialog, new DrivethruCheckLambda(dialog), ReferenceHintLambda.INSTANCE);
    }
}
