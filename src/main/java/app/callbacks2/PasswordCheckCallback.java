/*
 * Answers the password check on the profile edit screen. A non-null token goes on to
 * onProfileSaved. A null token closes any loading dialog that is showing and shows an error toast.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordCheckCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    public final String cpf;

    public PasswordCheckCallback(EditProfileActivity activity, String cpf) {
        super(1);
        this.activity = activity;
        this.cpf = cpf;
    }

    @Override
    public final Object invoke(Object token) {
        // On success this callback leaves the loading dialog alone.
        if (token != null) {
            EditProfileActivity.onProfileSaved(activity);
            return Unit.INSTANCE;
        }
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(activity, "Ocorreram erros ao validar sua senha.", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
