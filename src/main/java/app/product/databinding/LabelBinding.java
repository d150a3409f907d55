// View binding of layout (built by its adapter): the views the code uses.
package app.product.databinding;

import android.view.View;
import android.widget.TextView;

public final class LabelBinding {
    public final TextView rootView;
    public final TextView headerTextView;
    public final TextView root;

    public LabelBinding(TextView rootView, TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
        this.root = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }
}
