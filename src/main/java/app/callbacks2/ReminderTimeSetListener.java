package app.callbacks2;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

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
        // Hours and minutes are not zero-padded, so 9:05 becomes "9:5", and the same string is
        // stored in time.
        this.editText.setText(i2 + ":" + i3);
        this.activity.time = i2 + ":" + i3;
        this.activity.updateSaveButton();
    }
}
