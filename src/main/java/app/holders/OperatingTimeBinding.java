// View binding of the operating-time card layout: the views the code uses, filled in by its adapter.
package app.holders;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class OperatingTimeBinding {
    public CardView root;
    public CardView cardView;
    public TextView timeText;

    public CardView getRoot() {
        return root;
    }
}
