/*
 * Configures an InputDialogBuilder for a CPF field through the shared instance: sets the hint, an
 * exact length of 14 with its description, and a validation step.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import inputdialog.InputDialogBuilder;
import inputrules.InputStyle;
import kotlin.Unit;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

/**
 * Sets up the CPF input: hint, length and validation.
 */
public final class CpfInputConfigurator extends LambdaBase implements Function1 {
    public static final CpfInputConfigurator instance = new CpfInputConfigurator(1);

    public CpfInputConfigurator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        InputDialogBuilder builder = (InputDialogBuilder) it;
        KotlinIntrinsics.checkParameterIsNotNull(builder, "$this$input");
        builder.hint().text = "Digite seu CPF";
        InputStyle style = builder.style();
        style.exactLength = 14;
        style.description = "O CPF deve conter 11 digitos";
        // DocumentTextMapper.instance does the check, on the typed text reduced to digits; this
        // message goes with it.
        builder.validate("Esse CPF não é válido", DocumentTextMapper.instance);
        return Unit.INSTANCE;
    }
}
