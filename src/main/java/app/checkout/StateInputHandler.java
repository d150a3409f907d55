/*
 * Payment-dialog input rule pairing a drive-thru check with the shared state-input action.
 */
package app.checkout;

public final class StateInputHandler extends CheckoutInputRule {
    public StateInputHandler(CheckoutPaymentDialog dialog) {
        super(dialog, new DrivethruCheckLambda(dialog), StateInputAction.instance);
    }
}
