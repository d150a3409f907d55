/*
 * Configures the street input of the card payment form: DrivethruDeliveryCheckV2 plus a required
 * rule whose message is "Digite sua rua", with StreetErrorHandler to show failures on the field.
 */
package app.checkout;

public final class StreetFieldSetup extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final CardPaymentFragment fragment;

    public StreetFieldSetup(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        E2.d_2 input = (F2.b_2) o;
        ga.k_2.f(input, "$this$input");
        input.b(new DrivethruDeliveryCheckV2(this.fragment), CheckoutInputRule.required("Digite sua rua"));
        input.e = new StreetErrorHandler(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
