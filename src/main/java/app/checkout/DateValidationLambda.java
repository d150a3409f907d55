/*
 * Callback for the registration screen. Type 0 forwards any text change to onFieldChanged. Any
 * other type attaches birth-date validation to a field, pairing BirthDateValidator with the
 * message "Digite uma data válida" and storing a FieldErrorsCallback for the screen on the field.
 */
package app.checkout;

import app.cart.handlers.FieldErrorsCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateValidationLambda extends Lambda implements Function1 {
    public final int type;
    public final RegistrationScreen screen;

    public DateValidationLambda(RegistrationScreen registrationScreen, int i) {
        super(1);
        this.type = i;
        this.screen = registrationScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.screen.onFieldChanged();
                return Unit.INSTANCE;
            default:
                F2.b_2 field = (F2.b_2) obj;
                Intrinsics.checkNotNullParameter(field, "$this$conditional");
                field.e("Digite uma data v\u00e1lida", BirthDateValidator.INSTANCE);
                // The callback is built with mode 1 and the same screen, and it replaces whatever
                // was stored in e before.
                field.e = new FieldErrorsCallback(1, this.screen);
                return Unit.INSTANCE;
        }
    }
}
