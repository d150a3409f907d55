/*
 * Expiry date rule: ExpiryDateFieldSetup runs only under the NoSelectionLambda condition built
 * from testMode and isRedeUze.
 */
package app.checkout;

public final class ExpiryInputLambda extends CheckoutInputRule {
    public ExpiryInputLambda(CardPaymentFragment fragment, boolean testMode, boolean isRedeUze) {
        super(fragment, new NoSelectionLambda(testMode, isRedeUze), new ExpiryDateFieldSetup(fragment));
    }
}
