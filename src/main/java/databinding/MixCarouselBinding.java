// View binding of layout (built by its adapter): the views the code uses.
package databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds views handed in by its caller; nothing is inflated or looked up here, so which views these
 * are is up to that caller.
 */
public final class MixCarouselBinding {
    public final ConstraintLayout root;
    public final TextView optionQuestionTitleTextView;
    public final RadioGroup optionQuestionOptions;
    public final ConstraintLayout rootView;

    /**
     * No null checks; rootView aliases root, and getRoot returns that same layout.
     */
    public MixCarouselBinding(ConstraintLayout root, TextView optionQuestionTitleTextView, RadioGroup optionQuestionOptions) {
        this.root = root;
        this.optionQuestionTitleTextView = optionQuestionTitleTextView;
        this.optionQuestionOptions = optionQuestionOptions;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
