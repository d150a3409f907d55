// View binding of layout (built by its adapter): the views the code uses.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProductItemBinding {
    public final ConstraintLayout rootView;
    public final com.caltanor.core.ui.ClearFocusEditText amountEditText;
    public final ConstraintLayout root;

    public ProductItemBinding(ConstraintLayout rootView, com.caltanor.core.ui.ClearFocusEditText amountEditText) {
        this.rootView = rootView;
        this.amountEditText = amountEditText;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
