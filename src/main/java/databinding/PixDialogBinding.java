/*
 * Holds four dialog views passed in by the caller, with no inflation, lookup or null check, and
 * unlike its sibling bindings it has no getRoot.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PixDialogBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final Button button;
    public final TextView title;

    public PixDialogBinding(ConstraintLayout root, TextView message, Button button, TextView title) {
        this.root = root;
        this.message = message;
        this.button = button;
        this.title = title;
    }
}
