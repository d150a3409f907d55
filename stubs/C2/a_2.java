// Stand-in: obfuscated name of the form-validation library's Assertion (vvalidator-like, not served); `b` = description.
package C2;

import android.widget.EditText;

public abstract class a_2 {
    public String b;
    public kotlin.jvm.functions.Function0<Boolean> condition;

    public String description() {
        return b;
    }

    public abstract boolean isValid(EditText view);
}
