/*
 * Function1 kept as one shared instance. Each call stores the prompt "Digite sua senha" into the
 * object that its input's f() returns.
 */
package validators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordValidator implements Function1<Object, Unit> {
    public static final PasswordValidator instance = new PasswordValidator();

    @Override
    public Unit invoke(Object input) {
        ((F2.b_2) input).f().b = "Digite sua senha";
        return Unit.INSTANCE;
    }
}
