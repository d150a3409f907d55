/*
 * Configures an InputDialogBuilder for a phone field through the shared instance with a hint, a
 * length range and the message for that range.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import inputdialog.InputDialogBuilder;
import inputrules.InputStyle;
import kotlin.Unit;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

/**
 * Sets up the phone input: hint and length limits.
 */
public final class PhoneInputConfigurator extends LambdaBase implements Function1 {
    public static final PhoneInputConfigurator instance = new PhoneInputConfigurator(1);

    public PhoneInputConfigurator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        InputDialogBuilder builder = (InputDialogBuilder) it;
        KotlinIntrinsics.checkParameterIsNotNull(builder, "$this$input");
        builder.hint().text = "Digite seu telefone";
        InputStyle style = builder.style();
        // Only a length range from 13 to 14 is set, with no validator added, unlike the CPF setup.
        style.minLength = 13;
        style.maxLength = 14;
        style.description = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
