/*
 * Sets up the birth-date field rule. It passes the invalid-date message and the shared
 * BirthDateValidator instance to the builder's e method, then returns Kotlin's Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthDateInputRule extends Lambda implements Function1 {
    public static final BirthDateInputRule INSTANCE = new BirthDateInputRule(1);

    public BirthDateInputRule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        dialogBuilder.e("Data de nascimento inválida", BirthDateValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
