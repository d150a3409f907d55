/*
 * Validates a birth date typed into an EditText: the text must pass DateUtils.isValid and its
 * calendar year must be later than the current year minus 150; INSTANCE serves as a one-argument
 * function returning a boxed Boolean.
 */
package app.checkout;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import utils.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthDateValidator extends Lambda implements Function1 {
    public static final BirthDateValidator INSTANCE = new BirthDateValidator(1);

    public BirthDateValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(invoke((EditText) obj));
    }

    public final boolean invoke(EditText editText) {
        boolean z = false;
        if (DateUtils.isValid(editText.getText().toString())) {
            Date parse = DateUtils.parse(editText.getText().toString());
            // Text that passes isValid but still parses to null is replaced by the current moment,
            // which always clears the year limit.
            if (parse == null) {
                parse = new Date();
            }
            Calendar instance = Calendar.getInstance();
            // Dates more than 150 years back are rejected.
            int i = instance.get(1) - 150;
            instance.setTime(parse);
            if (instance.get(1) > i) {
                z = true;
            }
        }
        return z;
    }
}
