/*
 * Input rule with no condition, so it is always applied; it requires the card number.
 */
package app.checkout;

public final class CardNumberHandler extends CheckoutInputRule {
    public CardNumberHandler(CheckoutPaymentDialog dialog) {
        super(dialog, null, required("Digite o número do cartão"));
    }
}
