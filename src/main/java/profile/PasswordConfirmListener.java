/*
 * Checks a password typed twice in a dialog. A valid password goes to the given action; otherwise
 * a long toast warns the user.
 */
package profile;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;
import com.caltanor.core.activities.EditProfileActivity;

public final class PasswordConfirmListener implements DialogInterface.OnClickListener {
    public final EditText pass;
    public final EditText passCheck;
    public final EditProfileActivity activity;
    public final kotlin.jvm.functions.Function1 action;

    public PasswordConfirmListener(EditText pass, EditText passCheck, EditProfileActivity activity, kotlin.jvm.functions.Function1 action) {
        this.pass = pass;
        this.passCheck = passCheck;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String password = pass.getText().toString();
        // Both rules must hold: exactly six characters, and the same text in both fields. So
        // "123456" typed twice passes, while "12345" or a mismatch shows the toast.
        if (password.length() == 6 && password.equals(passCheck.getText().toString())) action.invoke(password);
        else Toast.makeText(activity, "As senhas precisam ter 6 dígitos e ser iguais.", Toast.LENGTH_LONG).show();
    }
}
