/*
 * Card-fragment input rule pairing a drive-thru check with the reference hint.
 */
package app.checkout;

public final class ReferenceInputLambda extends CheckoutInputRule {
    public ReferenceInputLambda(CardPaymentFragment fragment) {
        super(fragment, new DrivethruCheckLambda(fragment), ReferenceHintLambda.INSTANCE);
    }
}
