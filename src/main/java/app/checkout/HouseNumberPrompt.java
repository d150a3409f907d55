/*
 * A single shared function that, applied to an InputDialogBuilder, gives its required rule a
 * message asking for the house number; it adds no length or format rule.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rules.InputDialogBuilder;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class HouseNumberPrompt extends LambdaBase implements Function1 {
    public static final HouseNumberPrompt instance = new HouseNumberPrompt(1);

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        KotlinIntrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.requiredRule().message = "Digite o número da sua casa";
        return Unit.INSTANCE;
    }

    public HouseNumberPrompt(int arity) {
        super(arity);
    }
}
