// View binding of layout (built by its adapter): the views the code uses.
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextQuestionBinding {
    public final ConstraintLayout root;
    public final TextView optionQuestionTitleTextView;
    public final EditText textAnswerEditText;
    /**
     * Same object as root: both are set from the constructor's root argument, and getRoot returns
     * root.
     */
    public final ConstraintLayout rootView;

    /**
     * Takes views already built elsewhere; nothing here looks them up or checks them for null.
     */
    public TextQuestionBinding(ConstraintLayout root, TextView optionQuestionTitleTextView, EditText textAnswerEditText) {
        this.root = root;
        this.optionQuestionTitleTextView = optionQuestionTitleTextView;
        this.textAnswerEditText = textAnswerEditText;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
