// View binding of layout activity_brand_info (R.layout.activity_brand_info): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.caltanor.core.R;

/**
 * Holds the root LinearLayout and three child views, each looked up once at construction. The
 * fields are final, so a binding stays tied to the single layout it was built from.
 */
public final class ActivityBrandInfoBinding {
    public final LinearLayout root;
    public final Spinner marketSpinner;
    public final TextView marketInfoText;
    public final ViewPager2 marketPhotos;

    /**
     * Private, so instances come only from inflate. No findViewById result is checked, so an id
     * absent from the layout leaves that field null until it is used.
     */
    private ActivityBrandInfoBinding(LinearLayout root) {
        this.root = root;
        this.marketSpinner = root.findViewById(R.id.marketSpinner);
        this.marketInfoText = root.findViewById(R.id.marketInfoText);
        this.marketPhotos = root.findViewById(R.id.marketPhotos);
    }

    public static ActivityBrandInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrandInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than parent, and the cast to LinearLayout holds.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_brand_info, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // passes null with false and so never reaches here.
            parent.addView(root);
        }
        return new ActivityBrandInfoBinding(root);
    }
}
