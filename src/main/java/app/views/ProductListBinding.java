// View binding of layout (built by its adapter): the views the code uses.
package app.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProductListBinding {
    public final LinearLayout root;
    public final ImageButton ibAction;
    public final TextView tvTitle;
    public final LinearLayout rootView;

    public ProductListBinding(LinearLayout root, ImageButton ibAction, TextView tvTitle) {
        this.root = root;
        this.ibAction = ibAction;
        this.tvTitle = tvTitle;
        this.rootView = root;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
