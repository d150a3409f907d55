/*
 * Decides whether a card expiry field holds a usable MM/YY value and returns a Boolean for the
 * validation that ExpiryDateFieldSetup registers through the shared INSTANCE.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import java.util.Calendar;
import java.util.List;

public final class CardExpiryValidator extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public static final CardExpiryValidator INSTANCE = new CardExpiryValidator(1);

    public CardExpiryValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        boolean valid = true;
        EditText editText = (EditText) o;
        ga.k_2.f(editText, "it");
        CharSequence text = editText.getText();
        ga.k_2.e(text, "getText(...)");
        if (text.length() > 0) {
            // Calendar field 1 is YEAR. The typed two-digit year is placed in the current year's
            // millennium: a current year of 2031 gives millennium 2, so year text 33 becomes 2033.
            int currentYear = Calendar.getInstance().get(1);
            // floor division of the current year by 1000, used to expand the two-digit year
            int millennium = currentYear / 1000;
            // This step only runs for negative years, where it turns truncating division into
            // floor division; for real calendar years it never runs.
            if ((currentYear ^ 1000) < 0 && millennium * 1000 != currentYear) {
                millennium--;
            }
            Editable editable = editText.getText();
            ga.k_2.e(editable, "getText(...)");
            List parts = pa.m_2.N(editable, new String[]{"/"});
            // Empty text, or fewer than two parts from the slash split, is invalid.
            if (parts.size() > 1) {
                String monthText = (String) parts.get(0);
                String yearText = (String) parts.get(1);
                Integer month = pa.i_2.m(pa.m_2.T(monthText, '0'));
                // A month part that yields no number becomes 0 and fails the 1..12 check. A
                // missing year becomes millennium * 1000 alone.
                int monthValue = month != null ? month.intValue() : 0;
                Integer year = pa.i_2.m(yearText);
                int expiryYear = millennium * 1000 + (year != null ? year.intValue() : 0);
                int thisYear = Calendar.getInstance().get(1);
                // Calendar month is zero-based, hence the + 1.
                int thisMonth = Calendar.getInstance().get(2) + 1;
                // This rejects a month outside 1..12, any earlier year, and a month already past
                // in the current year. If the current month is 5, then 05 with the current year
                // passes and 04 fails.
                if (monthValue < 1 || monthValue > 12
                        || (expiryYear <= thisYear && (expiryYear != thisYear || monthValue < thisMonth))) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }
}
