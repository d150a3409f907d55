// View binding of layout (built by its adapter): the views the code uses.
package review;

import android.view.View;
import android.widget.TextView;

public final class ReviewBinding {
    public TextView rootView;
    public TextView textView;

    public ReviewBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public ReviewBinding() {
    }

    public TextView getRoot() {
        return rootView;
    }
}
