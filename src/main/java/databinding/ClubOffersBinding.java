// View binding of layout activity_club_offers (R.layout.activity_club_offers): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caltanor.core.R;
import com.caltanor.core.views.SpinnerView;

/**
 * Holds the club offers screen's views: the cashback balance text, a SpinnerView indicator and the
 * offers list, under a LinearLayout root.
 */
public final class ClubOffersBinding {
    public final LinearLayout root;
    public final TextView cashbackBalance;
    public final SpinnerView activityIndicator;
    public final RecyclerView offersRecyclerView;

    /**
     * Lookups are unchecked findViewById calls, so a view absent from activity_club_offers leaves
     * its field null.
     */
    private ClubOffersBinding(LinearLayout root) {
        this.root = root;
        this.cashbackBalance = root.findViewById(R.id.cashbackBalance);
        this.activityIndicator = root.findViewById(R.id.activityIndicator);
        this.offersRecyclerView = root.findViewById(R.id.offersRecyclerView);
    }

    public static ClubOffersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached, and attaches the root by hand only when attachToParent is true.
     * A null parent in that case makes addView throw.
     */
    public static ClubOffersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_club_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClubOffersBinding(root);
    }
}
