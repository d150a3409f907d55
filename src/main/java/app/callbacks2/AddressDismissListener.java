/*
 * Checks the shared client address when the address dialog closes and, if its number is blank,
 * shows a toast and opens the extra address prompt again.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.singletons.ClientAddresss;

import runtime.KotlinIntrinsics;
import text.StringUtils;
import toasts.ToastHolder;

/**
 * Asks again for the address details when the dialog closes without a number.
 */
public final class AddressDismissListener implements DialogInterface.OnDismissListener {
    public final AddressActivity activity;

    public AddressDismissListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AddressActivity addressActivity = this.activity;
        KotlinIntrinsics.checkParameterIsNotNull(addressActivity, "this$0");
        // Reads the number that SaveAddressClickListener stores, which can be blank because it is
        // saved before being checked.
        String number = ClientAddresss.Companion.loadSingleton().getNumber();
        // Only a non-null blank number triggers the prompt; a null number or one with content
        // returns without action.
        if (number == null || !StringUtils.isBlank(number)) {
            return;
        }
        String message = "Por favor insira o número do seu endereço";
        Log.d("A", message);
        // The previous toast in ToastHolder is cancelled first so messages do not pile up.
        Toast toast = ToastHolder.current;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.current = null;
        Toast newToast = Toast.makeText(addressActivity, message, 1);
        ToastHolder.current = newToast;
        if (newToast != null) {
            newToast.show();
        }
        addressActivity.askAdditionalAddressInfo();
    }
}
