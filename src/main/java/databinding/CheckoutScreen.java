// View binding of layout activity_login_crm (R.layout.activity_login_crm): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.caltanor.core.R;

/**
 * Holds the views of the CRM login layout, a CPF field and a login button under a LinearLayout
 * root, despite the class name.
 */
public final class CheckoutScreen {
    public final LinearLayout root;
    public final EditText cpfEditText;
    public final Button loginButton;

    private CheckoutScreen(LinearLayout root) {
        this.root = root;
        // findViewById is unchecked here, so a missing id gives a null field.
        this.cpfEditText = root.findViewById(R.id.cpfEditText);
        this.loginButton = root.findViewById(R.id.loginButton);
    }

    public static CheckoutScreen inflate(LayoutInflater inflater) {
        // Always inflates with no parent and never attaches.
        return new CheckoutScreen((LinearLayout) inflater.inflate(R.layout.activity_login_crm, null, false));
    }
}
