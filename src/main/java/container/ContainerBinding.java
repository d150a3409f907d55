// View binding of layout (built by its adapter): the views the code uses.
package container;

import android.view.View;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout root;
    public final CheckBox cbAdd;
    public final ConstraintLayout rootView;

    public ContainerBinding(ConstraintLayout root, CheckBox cbAdd, ConstraintLayout rootView) {
        this.root = root;
        this.cbAdd = cbAdd;
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
