// View binding of layout order_payment (R.layout.order_payment): the views the code uses, found by id.
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.caltanor.core.R;
import com.google.android.material.tabs.TabLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/**
 * Holds the order_payment root plus eighteen views found by id; all fields are final, there is no
 * getRoot, and callers read the root field directly.
 */
public final class OrderPaymentBinding {
    public final LinearLayout root;
    public final LinearLayout topContainer;
    /**
     * Only held here; nothing in this class connects the pager to tabLayout.
     */
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final LinearLayout pixAndCaptureUpContainer;
    public final LinearLayout captureUpContainer;
    public final TextView orderNumberCaptureText;
    public final TextView orderValueText;
    public final Button captureUpDetailsButton;
    public final Button captureUpButton;
    public final LinearLayout pixContainer;
    public final TextView orderNumberPixText;
    /**
     * Only the view is held; nothing here starts or updates the countdown or timerText.
     */
    public final CircularTimerView timer;
    public final TextView timerText;
    /**
     * Held as a TextView; the cast in bind succeeds for any TextView subclass, Button included.
     */
    public final TextView pixCodeButton;
    public final Button pixCopyButton;
    public final TextView pixActionText;
    public final RecyclerView recycler;
    public final ProgressBar activityIndicator;

    /**
     * Private, so bind is the only way to get an instance; parameter order must match the find
     * calls in bind, because many parameters share a type and a swap would still compile.
     */
    private OrderPaymentBinding(LinearLayout root, LinearLayout topContainer, ViewPager2 pager, TabLayout tabLayout, LinearLayout pixAndCaptureUpContainer, LinearLayout captureUpContainer, TextView orderNumberCaptureText, TextView orderValueText, Button captureUpDetailsButton, Button captureUpButton, LinearLayout pixContainer, TextView orderNumberPixText, CircularTimerView timer, TextView timerText, TextView pixCodeButton, Button pixCopyButton, TextView pixActionText, RecyclerView recycler, ProgressBar activityIndicator) {
        this.root = root;
        this.topContainer = topContainer;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.pixAndCaptureUpContainer = pixAndCaptureUpContainer;
        this.captureUpContainer = captureUpContainer;
        this.orderNumberCaptureText = orderNumberCaptureText;
        this.orderValueText = orderValueText;
        this.captureUpDetailsButton = captureUpDetailsButton;
        this.captureUpButton = captureUpButton;
        this.pixContainer = pixContainer;
        this.orderNumberPixText = orderNumberPixText;
        this.timer = timer;
        this.timerText = timerText;
        this.pixCodeButton = pixCodeButton;
        this.pixCopyButton = pixCopyButton;
        this.pixActionText = pixActionText;
        this.recycler = recycler;
        this.activityIndicator = activityIndicator;
    }

    /**
     * No inflate is offered: the caller inflates the layout itself and passes its root here.
     */
    public static OrderPaymentBinding bind(View root) {
        // Arguments are evaluated left to right, so a root that is not a LinearLayout fails its
        // cast before any lookup, and the first missing id throws before the constructor runs.
        return new OrderPaymentBinding((LinearLayout) root,
                (LinearLayout) find(root, R.id.topContainer),
                (ViewPager2) find(root, R.id.pager),
                (TabLayout) find(root, R.id.tabLayout),
                (LinearLayout) find(root, R.id.pixAndCaptureUpContainer),
                (LinearLayout) find(root, R.id.captureUpContainer),
                (TextView) find(root, R.id.orderNumberCaptureText),
                (TextView) find(root, R.id.orderValueText),
                (Button) find(root, R.id.captureUpDetailsButton),
                (Button) find(root, R.id.captureUpButton),
                (LinearLayout) find(root, R.id.pixContainer),
                (TextView) find(root, R.id.orderNumberPixText),
                (CircularTimerView) find(root, R.id.timer),
                (TextView) find(root, R.id.timerText),
                (TextView) find(root, R.id.pixCodeButton),
                (Button) find(root, R.id.pixCopyButton),
                (TextView) find(root, R.id.pixActionText),
                (RecyclerView) find(root, R.id.recycler),
                (ProgressBar) find(root, R.id.activityIndicator));
    }

    private static View find(View root, int id) {
        // findViewById also checks the root itself, so an id set on the root element would resolve
        // too.
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the id's resource name, which tells which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
