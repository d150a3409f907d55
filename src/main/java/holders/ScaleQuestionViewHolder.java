/*
 * Shows a rating-scale review question and reports each rating change as the question id plus the
 * rating as whole-number text.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import bindings.ScaleQuestionBinding;

import kotlin.jvm.functions.Function2;

public final class ScaleQuestionViewHolder extends RecyclerView.ViewHolder implements ReviewQuestionBinder {
    public final ScaleQuestionBinding binding;

    public ScaleQuestionViewHolder(ScaleQuestionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(CustomReviewQuestion question, Function2<? super Integer, ? super String, ?> onAnswerChanged) {
        binding.optionQuestionTitleTextView.setText(question.getTitle());
        // Setting a listener replaces the previous one, so a recycled holder reports only under
        // the current question's id. The (int) cast truncates, so a rating of 3.5 is sent as "3".
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) ->
                onAnswerChanged.invoke(question.getId(), String.valueOf((int) rating)));
    }
}
