/*
 * Two-argument callback that sets the error on a form field from the list in its second argument:
 * kind 3 targets AddressFormFragment's reference field, any other kind PhoneFormFragment's phone
 * field. The first entry's c becomes the error; an empty list clears it.
 */
package handlers;

import android.widget.EditText;

import app.checkout.AddressFormFragment;
import app.checkout.PhoneFormFragment;

import java.util.List;

public final class MarketCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final int kind;

    public MarketCallback(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o1;
        EditText field = kind == 3 ? ((AddressFormFragment) target).binding.referenceEditText : ((PhoneFormFragment) target).phoneEditText;
        field.setError(list.isEmpty() ? null : ((E2.a_2) list.get(0)).c);
        return kotlin.Unit.INSTANCE;
    }
}
