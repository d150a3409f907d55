/*
 * Singleton one-argument function that writes Portuguese text asking for the user's city into the
 * b field of the object returned by f() on the F2.b_2 it receives, then returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CityInputInit extends Lambda implements Function1 {
    public static final CityInputInit INSTANCE = new CityInputInit(1);

    public CityInputInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((F2.b_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(F2.b_2 inputDialogBuilder) {
        inputDialogBuilder.f().b = "Digite sua cidade";
    }
}
