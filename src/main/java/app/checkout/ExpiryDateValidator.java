/*
 * Singleton check on an EditText holding an expiry as month/year text. It returns true only when
 * that month is the current month or later. Empty text, text with no slash and past dates all
 * return false.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpiryDateValidator extends Lambda implements Function1 {
    public static final ExpiryDateValidator INSTANCE;

    static {
        INSTANCE = new ExpiryDateValidator(1);
    }

    @Override
    public final Object invoke(Object input) {
        EditText editText = (EditText)input;
        int intValue = 0;
        if (editText.getText().length() > 0) {
            int year = Calendar.getInstance().get(1);
            // Thousands of the current year (floor division), combined with the entered year
            int intValue2 = year / 1000;
            // XOR with 1000 is negative only for a negative year, where the step down makes the
            // division floor; current years are positive, so it has no effect.
            if ((year ^ 0x3e8) < 0 && intValue2 * 1000 != year) {
                intValue2--;
            }
            Editable text = editText.getText();
            List secondTime = pa.m_2.N(text, new String[]{"/"});
            if (secondTime.size() > 1) {
                String secondTime2 = (String)secondTime.get(0);
                String str = (String)secondTime.get(1);
                Integer valueAsStart = pa.i_2.m(pa.m_2.T(secondTime2, '0'));
                // An unparsable month stays 0, which can pass only when the year is later than the
                // current one.
                if (valueAsStart != null) {
                    intValue = (int)valueAsStart;
                }
                Integer valueAsStart2 = pa.i_2.m(str);
                // Example: in 2025 intValue2 is 2, so an entered year part of 27 gives 2*1000+27 =
                // 2027. An unparsable year part gives 2000, which is in the past.
                int value = intValue2 * 1000 + ((valueAsStart2 != null) ? ((int)valueAsStart2) : 0);
                int value2 = Calendar.getInstance().get(1);
                // Calendar months start at 0, hence the +1. In August n is 8, so a card showing
                // month 08 of the current year still passes.
                int n = Calendar.getInstance().get(2) + 1;
                return value > value2 || (value == value2 && intValue >= n);
            }
        }
        return false;
    }

    public ExpiryDateValidator(int arity) {
        super(arity);
    }
}
