// View binding of layout activity_order_detail (R.layout.activity_order_detail): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Binds activity_order_detail: a progress indicator, the code text and its copy container, the
 * items list, two state containers, the how-to-pay text, and a CircularTimerView with its text.
 */
public final class OrderDetailBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar activityIndicator;
    public final TextView codeText;
    public final LinearLayout copyCodeContainer;
    public final RecyclerView itemsRecyclerView;
    public final LinearLayout paymentNotConcludedContainer;
    public final LinearLayout pixContainer;
    public final TextView pixHowToPayText;
    /**
     * The type is written with its full package name instead of an import; it comes from the
     * circulartimerview library.
     */
    public final com.uzairiqbal.circulartimerview.CircularTimerView timer;
    public final TextView timerText;
    public final ConstraintLayout root;

    /**
     * The nine children after the root follow alphabetical order, and bind passes them in the same
     * order. Since several are LinearLayouts or TextViews, a swap between two of one type compiles
     * and misbinds.
     */
    public OrderDetailBinding(ConstraintLayout rootView, ProgressBar activityIndicator, TextView codeText, LinearLayout copyCodeContainer, RecyclerView itemsRecyclerView, LinearLayout paymentNotConcludedContainer, LinearLayout pixContainer, TextView pixHowToPayText, com.uzairiqbal.circulartimerview.CircularTimerView timer, TextView timerText) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.codeText = codeText;
        this.copyCodeContainer = copyCodeContainer;
        this.itemsRecyclerView = itemsRecyclerView;
        this.paymentNotConcludedContainer = paymentNotConcludedContainer;
        this.pixContainer = pixContainer;
        this.pixHowToPayText = pixHowToPayText;
        this.timer = timer;
        this.timerText = timerText;
        // root and rootView are one ConstraintLayout, which getRoot returns.
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and never attaches, so root layout params in the XML are not applied.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view this layout's root so bind can cast it; when
        // attaching is asked for, addView does it.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDetailBinding bind(View root) {
        // root must be a ConstraintLayout; each child is found through find, which throws on a
        // missing id, while a wrong view type fails at its cast.
        return new OrderDetailBinding((ConstraintLayout) root,
                (ProgressBar) find(root, R.id.activityIndicator),
                (TextView) find(root, R.id.codeText),
                (LinearLayout) find(root, R.id.copyCodeContainer),
                (RecyclerView) find(root, R.id.itemsRecyclerView),
                (LinearLayout) find(root, R.id.paymentNotConcludedContainer),
                (LinearLayout) find(root, R.id.pixContainer),
                (TextView) find(root, R.id.pixHowToPayText),
                (com.uzairiqbal.circulartimerview.CircularTimerView) find(root, R.id.timer),
                (TextView) find(root, R.id.timerText));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The exception names the missing view's full resource name through getResourceName,
            // so for example a missing pixContainer is told apart from
            // paymentNotConcludedContainer.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
