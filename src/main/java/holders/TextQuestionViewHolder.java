/*
 * Shows a free-text review question and forwards each edit of the answer field, with the question
 * id, to the bind callback through a TextChangeWatcher.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.text.TextChangeWatcher;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import databinding.TextQuestionBinding;

import kotlin.jvm.functions.Function2;

public final class TextQuestionViewHolder extends RecyclerView.ViewHolder implements ReviewQuestionBinder {
    public final TextQuestionBinding binding;
    /**
     * Kept so the next bind can unhook it, because an EditText keeps every watcher added to it.
     */
    private TextChangeWatcher answerWatcher;

    public TextQuestionViewHolder(TextQuestionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(CustomReviewQuestion question, Function2<? super Integer, ? super String, ?> onAnswerChanged) {
        binding.optionQuestionTitleTextView.setText(question.getTitle());
        // Without this removal a recycled holder would report edits under both the old and the new
        // question id.
        if (answerWatcher != null) {
            binding.textAnswerEditText.removeTextChangedListener(answerWatcher);
        }
        answerWatcher = new TextChangeWatcher(binding.textAnswerEditText, 0,
                text -> onAnswerChanged.invoke(question.getId(), (String) text));
        binding.textAnswerEditText.addTextChangedListener(answerWatcher);
    }
}
