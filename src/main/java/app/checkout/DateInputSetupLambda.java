/*
 * Callback for the registration screen. Type 0 calls onFieldChanged on any text change. Any other
 * type sets up a date input field by passing CartEmptyLambda.INSTANCE and a type-1
 * DateValidationLambda to the field's b method.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputSetupLambda extends Lambda implements Function1 {
    public final int type;
    public final RegistrationScreen screen;

    public DateInputSetupLambda(RegistrationScreen registrationScreen, int i) {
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
                E2.d_2 field = (F2.b_2) obj;
                Intrinsics.checkNotNullParameter(field, "$this$input");
                // The type-1 DateValidationLambda attaches BirthDateValidator with its message,
                // plus a FieldErrorsCallback for this same screen.
                field.b(CartEmptyLambda.INSTANCE, new DateValidationLambda(this.screen, 1));
                return Unit.INSTANCE;
        }
    }
}
