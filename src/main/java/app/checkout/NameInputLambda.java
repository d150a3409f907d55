/*
 * Input rule with no condition, requiring the name printed on the card.
 */
package app.checkout;

public final class NameInputLambda extends CheckoutInputRule {
    public NameInputLambda(CardPaymentFragment fragment) {
        super(fragment, null, required("Digite o nome impresso no cartão"));
    }
}
