/*
 * Sets up the card payment input spec. It pairs a DrivethruDeliveryCheck made from the host
 * fragment with HouseNumberPrompt through b, and sets SecondFieldErrorScrollHandler on the host as
 * the spec's e handler.
 */
package app.checkout;

public final class InputConfigurator extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final CardPaymentFragment host;
    public InputConfigurator(CardPaymentFragment host) {
        super(1);
        this.host = host;
    }
    @Override
    public final Object invoke(Object p1) {
        E2.d_2 inputSpec = (F2.b_2) p1;
        ga.k_2.f(inputSpec, "$this$input");
        kotlin.jvm.functions.Function0 validator = new DrivethruDeliveryCheck(this.host);
        inputSpec.b(validator, HouseNumberPrompt.instance);
        inputSpec.e = new SecondFieldErrorScrollHandler(this.host);
        return kotlin.Unit.INSTANCE;
    }
}
