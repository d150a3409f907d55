// Stand-in: obfuscated name of the form-validation library's LengthAssertion (not served): c = exactly, e = at least, d = at most; the readable aliases share these fields.
package D2;

import android.widget.EditText;

public class b_2 extends C2.a_2 {
    public int c = -1, d = -1, e = -1;
    public int exactLength = -1, minLength = -1, maxLength = -1;
    public String description, message;

    @Override
    public String description() {
        return b != null ? b : description != null ? description : message;
    }

    @Override
    public boolean isValid(EditText view) {
        int n = String.valueOf(view.getText()).length();
        int exact = c >= 0 ? c : exactLength, min = e >= 0 ? e : minLength, max = d >= 0 ? d : maxLength;
        return (exact < 0 || n == exact) && (min < 0 || n >= min) && (max < 0 || n <= max);
    }
}
