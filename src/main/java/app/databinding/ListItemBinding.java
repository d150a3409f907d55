// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one list row: two texts, a menu image button and a brand image, all passed in
 * by the caller, with nothing inflated or null-checked.
 */
public final class ListItemBinding {
    public final ConstraintLayout rootView;
    public final TextView lastDigitsText;
    public final TextView typeText;
    public final ImageButton menuButton;
    public final ImageView brandImage;
    public final ConstraintLayout root;

    /**
     * Arguments run root, lastDigitsText, typeText, menuButton, brandImage; the two TextViews can
     * be swapped without a compile error, binding each text to the wrong view.
     */
    public ListItemBinding(ConstraintLayout rootView, TextView lastDigitsText, TextView typeText, ImageButton menuButton, ImageView brandImage) {
        this.rootView = rootView;
        this.lastDigitsText = lastDigitsText;
        this.typeText = typeText;
        this.menuButton = menuButton;
        this.brandImage = brandImage;
        // root repeats rootView, and getRoot returns that same object.
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
