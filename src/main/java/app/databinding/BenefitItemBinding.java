// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BenefitItemBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;

    public BenefitItemBinding(ImageView icon, TextView label, ConstraintLayout root) {
        this.icon = icon;
        this.label = label;
        this.root = root;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
