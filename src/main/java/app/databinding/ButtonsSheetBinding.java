/*
 * Holds a ConstraintLayout root and two buttons handed in by the caller; nothing is inflated or
 * looked up.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonsSheetBinding {
    public final ConstraintLayout root;
    public final Button a;
    public final Button b;

    public ButtonsSheetBinding(ConstraintLayout root, Button a, Button b) {
        this.root = root;
        this.a = a;
        this.b = b;
    }
}
