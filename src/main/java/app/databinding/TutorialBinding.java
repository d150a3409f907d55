// View binding of layout activity_tutorial_app (R.layout.activity_tutorial_app): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.caltanor.core.R;

/**
 * Holds activity_tutorial_app's LinearLayout root and four views looked up by id, plus pager, the
 * same object as viewPager. Lookups are unchecked, so a missing id leaves null.
 */
public final class TutorialBinding {
    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final TextView textTutorial;
    public final Button btnNext;
    public final Button btnSkip;
    public final ViewPager2 pager;

    /**
     * Private, so only the inflate methods build a binding, and it always wraps a freshly inflated
     * tree.
     */
    private TutorialBinding(LinearLayout root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.textTutorial = root.findViewById(R.id.textTutorial);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.btnSkip = root.findViewById(R.id.btnSkip);
        this.pager = viewPager;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; when attachToParent is true it must be non-null, or
        // addView throws.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_tutorial_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TutorialBinding(root);
    }
}
