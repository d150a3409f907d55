/*
 * When the watched view loses focus, copies the phone field's text, passed through
 * utils.DateUtils.digitsOnly, into the customer's phone number.
 */
package profile;

import android.view.View;
import com.caltanor.core.activities.EditProfileActivity;

public final class CepFocusListener implements View.OnFocusChangeListener {
    public final EditProfileActivity activity;

    public CepFocusListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) activity.customer.updatePhoneNumber(utils.DateUtils.digitsOnly(activity.binding.phoneEditText.getText().toString()));
    }
}
