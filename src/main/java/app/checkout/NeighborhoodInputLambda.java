/*
 * The same neighborhood rule, built for a card payment fragment instead of the dialog.
 */
package app.checkout;

public final class NeighborhoodInputLambda extends CheckoutInputRule {
    public NeighborhoodInputLambda(CardPaymentFragment fragment) {
        super(fragment, new DrivethruCheckLambda(fragment), required("Digite seu bairro"));
    }
}
