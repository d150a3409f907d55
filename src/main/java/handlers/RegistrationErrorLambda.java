/*
 * Sets the error on the registration screen's second phone field from the list in the second
 * argument: the first entry's c becomes the error, an empty list clears it, and the first argument
 * is ignored.
 */
package handlers;

import app.checkout.RegistrationScreen;

import java.util.List;

public final class RegistrationErrorLambda extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final RegistrationScreen screen;
    public final int kind;

    public RegistrationErrorLambda(RegistrationScreen screen, int kind) {
        super(2);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o1;
        screen.binding.secondPhoneNumberEditText.setError(list.isEmpty() ? null : ((E2.a_2) list.get(0)).c);
        return kotlin.Unit.INSTANCE;
    }
}
