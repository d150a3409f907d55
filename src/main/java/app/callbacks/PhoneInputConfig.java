/*
 * Sets the phone prompt on f() and writes 16 and the invalid-phone message into the style object
 * returned by g(). Unlike the document and name rules, it passes no validator to e.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class  PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig(1);

    public PhoneInputConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        dialogBuilder.f().b = "Digite seu telefone";
        D2.b_2 style = dialogBuilder.g();
        style.c = 16;
        style.b = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
