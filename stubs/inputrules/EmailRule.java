// Stand-in: readable alias of the form-validation library's EmailAssertion (not served), as a ViewMatcher: matches a text view holding an e-mail address.
package inputrules;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class EmailRule extends app.matcher.ViewMatcher {
    @Override
    public String getName() {
        return "email";
    }

    @Override
    public boolean matchesView(View view) {
        return view instanceof TextView && Patterns.EMAIL_ADDRESS.matcher(String.valueOf(((TextView) view).getText())).matches();
    }
}
