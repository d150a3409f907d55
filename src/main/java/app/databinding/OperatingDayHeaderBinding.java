// View binding of layout operating_day_group_header (app.R.layout.operating_day_group_header): its root TextView.
package app.databinding;

import android.widget.TextView;

public final class OperatingDayHeaderBinding {
    public final TextView root;

    public OperatingDayHeaderBinding(TextView root) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }
}
