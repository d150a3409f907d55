/*
 * When the postal-code field loses focus holding nine characters, starts an address lookup and
 * shows the progress dialog. The answer is mapped by AntifraudStatusMapper and handed to
 * AddressLookupCallback.
 */
package listeners;

import android.view.View;
import app.auth.AntifraudStatusMapper;
import com.caltanor.core.activities.AddressLookupCallback;
import com.caltanor.core.activities.EditProfileActivity;
import dialogs.DialogHolder;
import network.RequestFactory;
import util.ApiRequestSender;

public final class PostalCodeFocusListener implements View.OnFocusChangeListener {
    public final EditProfileActivity activity;
    public final int kind;

    public PostalCodeFocusListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String text = activity.binding.postalCodeEditText.getText().toString();
        // Nine characters means a dashed code such as "12345-678". The dash is stripped before the
        // code goes into the request path, giving "12345678".
        if (!hasFocus && text.length() == 9) {
            ApiRequestSender.send(RequestFactory.create("https://viacep.com.br/ws/" + text.replace("-", "") + "/json/"), new AntifraudStatusMapper(0, new AddressLookupCallback(activity)));
            DialogHolder.show(activity);
        }
    }
}
