/*
 * When a time is picked, formats it as HH:mm, writes it to the given input and to the activity's
 * time field, then updates the save button.
 */
package app.callbacks2;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.Locale;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditText editText;
    public final ProductListReminderConfigActivity activity;

    public ReminderTimeSetListener(EditText editText, ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.editText = editText;
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i2, int i3) {
        // Hours and minutes are zero-padded, so 9:05 becomes "09:05", and the same string is
        // stored in time.
        String time = String.format(Locale.US, "%02d:%02d", i2, i3);
        // Locale.US keeps the digits ASCII whatever the device locale is.
        this.editText.setText(time);
        this.activity.time = time;
        // Runs after time is stored, so the save button reflects the new value.
        this.activity.updateSaveButton();
    }
}
