// Stand-in: obfuscated Material password-toggle end-icon delegate (internal class, no served counterpart): f = the edit text, q() = refresh the toggle's checked state.
package M5;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class v_2 {
    public EditText f;
    public boolean checked;

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
