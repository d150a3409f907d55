// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of one operating-day card, supplied by the caller and not checked for null.
 */
public final class OperatingDayBinding {
    public final CardView root;
    public final TextView dayText;
    public final CardView cardView;
    public final TextView weekdayText;
    public final CardView rootView;

    /**
     * cardView is taken separately from root, while rootView is always set to root; whether
     * cardView is root or a child depends on what the caller passes.
     */
    public OperatingDayBinding(CardView root, TextView dayText, CardView cardView, TextView weekdayText) {
        this.root = root;
        this.dayText = dayText;
        this.cardView = cardView;
        this.weekdayText = weekdayText;
        this.rootView = root;
    }

    public CardView getRoot() {
        return root;
    }
}
