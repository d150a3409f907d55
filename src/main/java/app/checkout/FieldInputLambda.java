/*
 * Sets up an input field for the card payment fragment. It passes a DrivethruDeliveryCheckV2 bound
 * to the fragment, plus CityInputInit.INSTANCE, to the field's b method, then stores a
 * FormErrorsLambda for the same fragment on the field.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldInputLambda extends Lambda implements Function1 {
    public final CardPaymentFragment fragment;

    public FieldInputLambda(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        E2.d_2 field = (F2.b_2) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.b(new DrivethruDeliveryCheckV2(this.fragment), CityInputInit.INSTANCE);
        field.e = new FormErrorsLambda(this.fragment);
        return Unit.INSTANCE;
    }
}
