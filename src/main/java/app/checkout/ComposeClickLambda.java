/*
 * SimplifiedMarketsSuccessHandler for a card fragment that also carries the isRedeUze flag.
 */
package app.checkout;

public final class ComposeClickLambda extends SimplifiedMarketsSuccessHandler {
    public final boolean isRedeUze;

    public ComposeClickLambda(CardPaymentFragment fragment, boolean isRedeUze) {
        super(fragment);
        this.isRedeUze = isRedeUze;
    }
}
