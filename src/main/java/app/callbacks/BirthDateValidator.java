/*
 * Accepts an EditText only when DateUtils reports its text valid, parses it to a non-null date,
 * and that date's year is later than the current year minus 150. Every other case returns false.
 */
package app.callbacks;

import android.widget.EditText;

import utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthDateValidator extends Lambda implements Function1 {
    public static final BirthDateValidator INSTANCE = new BirthDateValidator(1);

    public BirthDateValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        if (DateUtils.isValid(editText.getText().toString())) {
            Date date = DateUtils.parse(editText.getText().toString());
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.get(1) is the YEAR field. The cutoff must be read before setTime reuses
                // the same calendar for the birth date, or the date would be compared with itself.
                // A birth year exactly 150 years back equals the cutoff and is rejected.
                int year = calendar.get(1) - 150;
                calendar.setTime(date);
                if (calendar.get(1) > year) {
                    return true;
                }
            }
        }
        return false;
    }
}
