// View binding of layout activity_product_list_reminder_config (R.layout.activity_product_list_reminder_config): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import com.caltanor.core.R;
import com.dpro.widgets.WeekdaysPicker;

/**
 * Instances come only from inflate, since the constructor is private.
 */
public final class ReminderConfigBinding {
    public final LinearLayout root;
    public final RadioButton weeklyRadio;
    public final RadioButton biweeklyRadio;
    public final RadioButton monthlyRadio;
    public final LinearLayout otherPeriodContainer;
    public final EditText otherPeriodInput;
    public final WeekdaysPicker weekdaysPicker;
    public final EditText timeInput;
    public final Button saveButton;

    /**
     * Every lookup is unchecked: a missing id yields a null field, and a view of a different type
     * throws ClassCastException during construction.
     */
    private ReminderConfigBinding(LinearLayout root) {
        this.root = root;
        this.weeklyRadio = root.findViewById(R.id.weeklyRadio);
        this.biweeklyRadio = root.findViewById(R.id.biweeklyRadio);
        this.monthlyRadio = root.findViewById(R.id.monthlyRadio);
        this.otherPeriodContainer = root.findViewById(R.id.otherPeriodContainer);
        this.otherPeriodInput = root.findViewById(R.id.otherPeriodInput);
        this.weekdaysPicker = root.findViewById(R.id.weekdaysPicker);
        this.timeInput = root.findViewById(R.id.timeInput);
        // Field saveButton reads id reminder_save_button, not an id matching its name.
        this.saveButton = root.findViewById(R.id.reminder_save_button);
    }

    public static ReminderConfigBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, giving a detached root.
        return inflate(inflater, null, false);
    }

    public static ReminderConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root must be a LinearLayout; attach false keeps that layout as the inflate result,
        // with parent supplying only layout params.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_product_list_reminder_config, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // The binding is built after attaching, but the lookups search the inflated tree either
        // way, so this order does not change which views are found.
        return new ReminderConfigBinding(root);
    }
}
