// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DateHeaderBinding {
    public final ConstraintLayout rootView;
    public final TextView label;
    public final ConstraintLayout root;

    public DateHeaderBinding(ConstraintLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
