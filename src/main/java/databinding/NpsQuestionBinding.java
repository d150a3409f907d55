// View binding of layout (built by its adapter): the views the code uses.
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import per.wsj.library.AndRatingBar;

/**
 * Like the other caller-built bindings, it only stores what it is passed; ratingBar is an
 * AndRatingBar from the per.wsj library.
 */
public final class NpsQuestionBinding {
    public final ConstraintLayout root;
    public final TextView optionQuestionTitleTextView;
    public final AndRatingBar ratingBar;
    public final ConstraintLayout rootView;

    /**
     * Nothing is checked for null; rootView and root are one layout, which getRoot also returns.
     */
    public NpsQuestionBinding(ConstraintLayout root, TextView optionQuestionTitleTextView, AndRatingBar ratingBar) {
        this.root = root;
        this.optionQuestionTitleTextView = optionQuestionTitleTextView;
        this.ratingBar = ratingBar;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
