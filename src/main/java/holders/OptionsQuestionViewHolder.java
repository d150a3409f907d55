/*
 * Renders a multiple-choice review question as a radio group rebuilt on every bind. The chosen
 * option's text is reported, with the question id, through the callback given to bind.
 */
package holders;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import databinding.MixCarouselBinding;

import kotlin.jvm.functions.Function2;

public final class OptionsQuestionViewHolder extends RecyclerView.ViewHolder implements ReviewQuestionBinder {
    public final MixCarouselBinding binding;

    public OptionsQuestionViewHolder(MixCarouselBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(CustomReviewQuestion question, Function2<? super Integer, ? super String, ?> onAnswerChanged) {
        binding.optionQuestionTitleTextView.setText(question.getTitle());
        // Detached first so the previous question's listener cannot fire while the group is
        // cleared and refilled. Without this, a recycled holder could report an answer under the
        // old question id.
        binding.optionQuestionOptions.setOnCheckedChangeListener(null);
        binding.optionQuestionOptions.removeAllViews();
        for (String option : question.getOptions()) {
            RadioButton button = new RadioButton(binding.root.getContext());
            button.setText(option);
            binding.optionQuestionOptions.addView(button);
        }
        binding.optionQuestionOptions.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the id the group gave the tapped button, so the lookup finds one of the
            // buttons added above.
            RadioButton checked = group.findViewById(checkedId);
            onAnswerChanged.invoke(question.getId(), checked.getText().toString());
        });
    }
}
