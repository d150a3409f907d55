/*
 * Row holder for a question answered with a rating bar: bind shows the title and sets a listener
 * that reports each change as the question id and the rating cut to a whole-number string, so 3.5
 * becomes "3". Rebinding replaces the previous listener, and changes not made by the user are
 * reported too.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import databinding.NpsQuestionBinding;

import kotlin.jvm.functions.Function2;

public final class NpsQuestionViewHolder extends RecyclerView.ViewHolder implements ReviewQuestionBinder {
    public final NpsQuestionBinding binding;

    public NpsQuestionViewHolder(NpsQuestionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(CustomReviewQuestion question, Function2<? super Integer, ? super String, ?> onAnswerChanged) {
        binding.optionQuestionTitleTextView.setText(question.getTitle());
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) ->
                onAnswerChanged.invoke(question.getId(), String.valueOf((int) rating)));
    }
}
