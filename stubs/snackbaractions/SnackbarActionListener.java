// Stand-in: the click wrapper of com.google.android.material.snackbar.Snackbar.setAction (served): runs the action, then dismisses.
package snackbaractions;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionListener(int kind, Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // dismiss() reports a manual dismissal, whereas Snackbar's own action click reports
        // DISMISS_EVENT_ACTION.
        snackbar.dismiss();
    }
}
