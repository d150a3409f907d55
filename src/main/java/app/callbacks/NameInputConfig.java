/*
 * Sets the name prompt on f() and passes the first-and-last-name message with FullNameValidator to
 * e. FullNameValidator returns false for text yielding fewer than two counted pieces.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameInputConfig extends Lambda implements Function1 {
    public static final NameInputConfig INSTANCE = new NameInputConfig(1);

    public NameInputConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        dialogBuilder.f().b = "Digite seu nome";
        dialogBuilder.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
