// Stand-in: obfuscated name of the form-validation library's EmailAssertion (not served).
package D2;

import android.util.Patterns;
import android.widget.EditText;

public class a_2 extends C2.a_2 {
    @Override
    public boolean isValid(EditText view) {
        return Patterns.EMAIL_ADDRESS.matcher(String.valueOf(view.getText())).matches();
    }
}
