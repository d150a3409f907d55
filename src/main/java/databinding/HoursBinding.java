// View binding of layout dialog_hours (R.layout.dialog_hours): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.caltanor.core.R;
import com.caltanor.core.views.SpinnerView;

/**
 * Instances come only from inflate, since the constructor is private.
 */
public final class HoursBinding {
    public final FrameLayout root;
    public final TextView hoursText;
    public final SpinnerView activityIndicator;

    /**
     * These are plain findViewById calls with no check, so an id missing from the layout leaves
     * that field null instead of throwing.
     */
    private HoursBinding(FrameLayout root) {
        this.root = root;
        this.hoursText = root.findViewById(R.id.hoursText);
        this.activityIndicator = root.findViewById(R.id.activityIndicator);
    }

    public static HoursBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one; a root that is not a
        // FrameLayout fails the cast.
        return new HoursBinding((FrameLayout) inflater.inflate(R.layout.dialog_hours, null, false));
    }
}
