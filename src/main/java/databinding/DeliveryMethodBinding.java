// View binding of layout (built by its adapter): the views the code uses.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds one delivery method card's views. It has no inflate or bind of its own, so the code that
 * builds it must supply every view.
 */
public final class DeliveryMethodBinding {
    public final CardView rootView;
    /**
     * The name avaiabiltyTextView is used as it stands, and callers must use the same spelling.
     */
    public final TextView avaiabiltyTextView;
    public final TextView fee;
    public final TextView name;
    public final TextView hoursTextView;
    public final TextView maxItems;
    public final TextView minPrice;
    public final Button nextHoursButton;
    public final TextView noteTextView;
    public final TextView time;
    public final TextView restrictionTextView;
    public final TextView serviceTaxTextView;
    /**
     * root is the same CardView as rootView.
     */
    public final CardView root;

    /**
     * Parameters are stored in order with no null checks, so whatever the caller passes, null
     * included, becomes the field.
     */
    public DeliveryMethodBinding(CardView rootView, TextView avaiabiltyTextView, TextView fee, TextView name, TextView hoursTextView, TextView maxItems, TextView minPrice, Button nextHoursButton, TextView noteTextView, TextView time, TextView restrictionTextView, TextView serviceTaxTextView) {
        this.rootView = rootView;
        this.avaiabiltyTextView = avaiabiltyTextView;
        this.fee = fee;
        this.name = name;
        this.hoursTextView = hoursTextView;
        this.maxItems = maxItems;
        this.minPrice = minPrice;
        this.nextHoursButton = nextHoursButton;
        this.noteTextView = noteTextView;
        this.time = time;
        this.restrictionTextView = restrictionTextView;
        this.serviceTaxTextView = serviceTaxTextView;
        this.root = rootView;
    }

    public CardView getRoot() {
        return rootView;
    }
}
