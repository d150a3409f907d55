// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class OperatingTimeItemBinding {
    public final CardView root;
    public final TextView timeTextView;
    public final CardView rootView;

    public OperatingTimeItemBinding(CardView root, TextView timeTextView) {
        this.root = root;
        this.timeTextView = timeTextView;
        this.rootView = root;
    }

    public CardView getRoot() {
        return root;
    }
}
