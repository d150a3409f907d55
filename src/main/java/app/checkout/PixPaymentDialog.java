/*
 * Shows a Pix payment result as an alert dialog with the title and HTML message of a
 * PixWebSocketResponse. onCreate inflates the layout and binds its views. onStart fills them and
 * attaches CaptureUpSuccessHandler kind 0 to the button. show makes the window transparent and 90%
 * of the screen wide. onStart depends on onCreate having set the binding first.
 */
package app.checkout;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.model.PixWebSocketResponse;

import databinding.PixDialogBinding;
import utils.DateUtils;

public final class PixPaymentDialog extends AlertDialog {
    public PixDialogBinding binding;
    public final String title;
    public final String message;

    /**
     * Title and message are read once here, so later changes to the response do not reach the
     * dialog.
     */
    public PixPaymentDialog(Activity activity, PixWebSocketResponse pixWebSocketResponse) {
        super(activity, android.R.style.Theme_Material_Dialog);
        ga.k_2.f(pixWebSocketResponse, "pixWebSocketResponse");
        this.title = pixWebSocketResponse.getTitle();
        this.message = pixWebSocketResponse.getMessage();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558676, null, false);
        // bind the child views by id; the id left here names the first missing view
        int missingId = 2131361897;
        TextView messageView = (TextView) C0.b_2.g(view, 2131361897);
        if (messageView != null) {
            missingId = 2131362092;
            Button button = (Button) C0.b_2.g(view, 2131362092);
            if (button != null) {
                missingId = 2131362722;
                // This view must exist, but it is not kept in the binding.
                if (C0.b_2.g(view, 2131362722) != null) {
                    missingId = 2131363002;
                    TextView titleView = (TextView) C0.b_2.g(view, 2131363002);
                    if (titleView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new PixDialogBinding(root, messageView, button, titleView);
                        setContentView(root);
                        Window window = getWindow();
                        if (window != null) {
                            // clear FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM
                            window.clearFlags(131080);
                        }
                        return;
                    }
                }
            }
        }
        // Any missing view ends here with an exception naming its resource. For example, if the
        // button is absent, missingId still holds the button's id when the chain stops.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        PixDialogBinding pixDialogBinding = this.binding;
        if (pixDialogBinding == null) {
            ga.k_2.m("binding");
            throw null;
        }
        ((TextView) pixDialogBinding.title).setText(this.title);
        PixDialogBinding pixDialogBinding2 = this.binding;
        if (pixDialogBinding2 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        // The message is parsed as HTML, so markup from the response is rendered rather than shown
        // as text.
        pixDialogBinding2.message.setText(DateUtils.fromHtml(this.message));
        PixDialogBinding pixDialogBinding3 = this.binding;
        if (pixDialogBinding3 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        ((Button) pixDialogBinding3.button).setOnClickListener(new CaptureUpSuccessHandler(this, 0));
    }

    @Override
    public final void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The width is 90% of the screen width: 1080 px gives 972. Height -2 is WRAP_CONTENT, so
        // the dialog grows with its message.
        int width = (int) (((double) getContext().getResources().getDisplayMetrics().widthPixels) * 0.9d);
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(width, -2);
        }
    }
}
