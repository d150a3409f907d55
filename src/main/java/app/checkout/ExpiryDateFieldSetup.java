/*
 * Configures the card expiry input of a checkout payment dialog: a prompt, CardExpiryValidator as
 * its rule with the message "Data inválida", and ExpiryErrorHandler to show failures on that
 * field.
 */
package app.checkout;

public final class ExpiryDateFieldSetup extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final CheckoutPaymentDialog fragment;

    public ExpiryDateFieldSetup(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(1);
        this.fragment = checkoutPaymentDialog;
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 inputDialogBuilder = (F2.b_2) o;
        ga.k_2.f(inputDialogBuilder, "$this$input");
        inputDialogBuilder.f().b = "Insira a data de expiração do cartão";
        inputDialogBuilder.e("Data inválida", CardExpiryValidator.INSTANCE);
        inputDialogBuilder.e = new ExpiryErrorHandler(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
