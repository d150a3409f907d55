/*
 * Configures the conditional billing ZIP code input. It sets the prompt and adds one validation
 * rule whose failure message is "CEP invalido". The check itself comes from
 * EditTextLengthValidator.INSTANCE.
 */
package app.checkout;

import app.validation.fields.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZipCodeErrorAction extends Lambda implements Function1 {
    public static final ZipCodeErrorAction instance = new ZipCodeErrorAction(1);

    @Override
    public final Object invoke(Object p0) {
        InputDialogBuilder conditional = (InputDialogBuilder) p0;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        // The prompt asks for the CEP of the card's billing address.
        conditional.getTextConfig().text = "Insira o CEP do endereço de cobrança do cartão";
        // Adds the rule each time this runs, so calling it twice on the same builder may register
        // the rule twice.
        conditional.addValidation("CEP invalido", EditTextLengthValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public ZipCodeErrorAction(int arity) {
        super(arity);
    }
}
