/*
 * Configures the validation rules of a CVV input when applied to an InputDialogBuilder. It returns
 * Unit because only its side effects on the builder matter.
 */
package app.checkout;

import kotlin.Unit;
import constraints.InputStyle;
import kotlin.jvm.functions.Function1;
import rules.InputDialogBuilder;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

// Sets the required message and the 3 to 4 character length rule for the CVV field.
public final class CvvPrompt extends LambdaBase implements Function1 {
    /**
     * One shared instance, since the function keeps no state; arity 1 matches Function1.
     */
    public static final CvvPrompt instance = new CvvPrompt(1);

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        KotlinIntrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");

        inputDialogBuilder.requiredRule().message = "Digite o CVV";

        InputStyle lengthRule = inputDialogBuilder.lengthRule();
        lengthRule.minLength = 3;
        lengthRule.maxLength = 4;
        lengthRule.message = "O CVV digitado é inválido";

        return Unit.INSTANCE;
    }

    public CvvPrompt(int arity) {
        super(arity);
    }
}
