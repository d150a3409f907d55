/*
 * Configures the F2.b_2 it receives for the card holder's CPF. It stores Portuguese text asking
 * for that CPF in f().b, registers app.callbacks.CpfValidator with the message "CPF inválido"
 * through e(...), and assigns field e an ErrorDisplay bound to the owning CardPaymentFragment.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpfInputInit extends Lambda implements Function1 {
    public final CardPaymentFragment fragment;

    public CpfInputInit(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((F2.b_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(F2.b_2 inputDialogBuilder) {
        inputDialogBuilder.f().b = "Insira o CPF do portador do cartão";
        inputDialogBuilder.e("CPF inválido", app.callbacks.CpfValidator.INSTANCE);
        inputDialogBuilder.e = new ErrorDisplay(this.fragment);
    }
}
