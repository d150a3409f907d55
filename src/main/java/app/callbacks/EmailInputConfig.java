/*
 * Sets the e-mail prompt on f(), creates a D2.a_2 instance, and passes it to a. The invalid-e-mail
 * message is then written to the b field of that same instance.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfig extends Lambda implements Function1 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig(1);

    public EmailInputConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        dialogBuilder.f().b = "Digite seu e-mail";
        C2.a_2 matcher = new D2.a_2();
        dialogBuilder.a(matcher);
        matcher.b = "O e-mail não é válido";
        return Unit.INSTANCE;
    }
}
