/*
 * Sets up an input spec for the checkout payment dialog. It pairs a NegatedFlag of the required
 * flag with CvvPrompt through b, and installs FormErrorsHandler as e, which shows errors on the
 * dialog input and scrolls to it.
 */
package app.checkout;

public final class InputErrorsConfigurator extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final boolean required;
    public final CheckoutPaymentDialog owner;
    public InputErrorsConfigurator(CheckoutPaymentDialog owner, boolean required) {
        super(1);
        this.required = required;
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        E2.d_2 inputSpec = (F2.b_2) p1;
        ga.k_2.f(inputSpec, "$this$input");
        kotlin.jvm.functions.Function0 validator = new NegatedFlag(this.required);
        inputSpec.b(validator, CvvPrompt.instance);
        inputSpec.e = new FormErrorsHandler(this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
