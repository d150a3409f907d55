/*
 * Checks an EditText's text as a birth date and returns Boolean true only when DateUtils accepts
 * and parses it and its year lies within the last 150 years.
 */
package app.callbacks2;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.DateUtils;

public final class BirthDateValidator extends Lambda implements Function1 {
    public static final BirthDateValidator INSTANCE;

    static {
        BirthDateValidator validator = new BirthDateValidator(1);
        INSTANCE = validator;
    }

    public BirthDateValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0) {
        EditText it = (EditText) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean valid = false;
        if (DateUtils.isValid(it.getText().toString())) {
            Date date = DateUtils.parse(it.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, and years at or below this bound are rejected: if the
            // current year is Y, a birth year of Y-150 fails and Y-149 passes.
            int maxYear = calendar.get(1) - 150;
            // A text that passes isValid but parses to null is still reported as invalid.
            if (date != null) {
                calendar.setTime(date);
                if (calendar.get(1) > maxYear) {
                    valid = true;
                }
                else {
                    valid = false;
                }
            }
        }
        return Boolean.valueOf(valid);
    }
}
