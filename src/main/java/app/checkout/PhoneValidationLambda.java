/*
 * Singleton step that configures the builder passed in. It takes the object returned by g(), sets
 * its e and d fields to 15 and 16 and its b field to the Portuguese invalid-phone message, then
 * returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneValidationLambda extends Lambda implements Function1 {
    public static final PhoneValidationLambda INSTANCE;

    static {
        INSTANCE = new PhoneValidationLambda(1);
    }

    @Override
    public final Object invoke(Object input) {
        F2.b_2 dialogBuilder = (F2.b_2)input;
        D2.b_2 style = dialogBuilder.g();
        style.e = 15;
        style.d = 16;
        style.b = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }

    public PhoneValidationLambda(int arity) {
        super(arity);
    }
}
