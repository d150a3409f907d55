/*
 * CVV field rule whose CvvPrompt runs only under the NoSelectionLambda condition built from
 * testMode and isRedeUze.
 */
package app.checkout;

public final class CvvInputLambda extends CheckoutInputRule {
    public CvvInputLambda(CardPaymentFragment fragment, boolean testMode, boolean isRedeUze) {
        super(fragment, new NoSelectionLambda(testMode, isRedeUze), CvvPrompt.instance);
    }
}
