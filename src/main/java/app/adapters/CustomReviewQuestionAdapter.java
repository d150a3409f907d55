/*
 * Shows a list of custom review questions, choosing one of four layouts for each question by its
 * kind. getItemViewType turns each question's kind into a code from 0 to 3, and onCreateViewHolder
 * inflates the layout for that code and wraps it in a holder for that question type.
 * onBindViewHolder then hands the question at that position, together with the shared answer
 * callback, to the holder. The codes in the two methods must agree, since onCreateViewHolder
 * builds any code other than 0, 1 or 2 as an NPS question.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.enums.CustomReviewQuestionKind;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.List;

import bindings.ScaleQuestionBinding;
import databinding.MixCarouselBinding;
import databinding.NpsQuestionBinding;
import databinding.TextQuestionBinding;
import holders.NpsQuestionViewHolder;
import holders.OptionsQuestionViewHolder;
import holders.ReviewQuestionBinder;
import holders.ScaleQuestionViewHolder;
import holders.TextQuestionViewHolder;
import per.wsj.library.AndRatingBar;

public final class CustomReviewQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list reference is kept as given, so positions index straight into it for the count, the
     * view type and binding.
     */
    public final List<CustomReviewQuestion> questions;

    /**
     * One callback shared by every bound holder; it is passed on at each bind rather than when the
     * holder is created.
     */
    public final kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> onAnswerChanged;

    /**
     * @param customReviewQuestions   Questions shown by this adapter, one per item.
     * @param onAnswerChanged         Callback handed to each bound question view holder.
     */
    public CustomReviewQuestionAdapter(
            List<CustomReviewQuestion> customReviewQuestions,
            kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> onAnswerChanged
    ) {
        super();

        this.questions = customReviewQuestions;
        this.onAnswerChanged = onAnswerChanged;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // Each kind maps to the code that onCreateViewHolder checks: TEXT 0, SCALE 1,
        // OPTIONS_SELECT 2, NPS 3; any other kind throws, so a new kind needs both a case here and
        // a branch there.
        CustomReviewQuestionKind kind = questions.get(position).getKind();
        int viewType;
        switch (kind) {
            case TEXT:
                viewType = 0;
                break;
            case SCALE:
                viewType = 1;
                break;
            case OPTIONS_SELECT:
                viewType = 2;
                break;
            case NPS:
                viewType = 3;
                break;
            default:
                throw new R9.h_2();
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders that are not a ReviewQuestionBinder are left as they are; a reused holder is
        // given whatever question is now at this position.
        if (holder instanceof ReviewQuestionBinder question) {
            question.bind(this.questions.get(position), this.onAnswerChanged);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                            final int viewType) {
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Options questions: each required view is looked up in turn and null-checked, and id is
        // set before each lookup so that, if one lookup comes back null, the exception below names
        // that view; for example, a layout lacking the radio group fails with the radio group's
        // resource name.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.option_review_question, parent, false);
            int id = R.id.option_question_title_text_view;
            TextView optionQuestionTitleTextView = (TextView) C0.b_2.g(view, R.id.option_question_title_text_view);

            if (optionQuestionTitleTextView != null) {
                id = R.id.option_question_options_button_goup;
                RadioGroup optionQuestionOptions = (RadioGroup) C0.b_2.g(view, R.id.option_question_options_button_goup);

                if (optionQuestionOptions != null) {
                    id = R.id.progress2_text_view;

                    // Both progress views are only checked for presence; the binding keeps just
                    // the root, the title and the radio group.
                    if ((TextView) C0.b_2.g(view, R.id.progress2_text_view) != null) {
                        id = R.id.progress_text_view;

                        if ((TextView) C0.b_2.g(view, R.id.progress_text_view) != null) {
                            MixCarouselBinding binding = new MixCarouselBinding(
                                (ConstraintLayout) view,
                                    optionQuestionTitleTextView,
                                    optionQuestionOptions
                            );

                            return new OptionsQuestionViewHolder(binding);
                        }
                    }
                }
            }

            // Reached only when one of the checks above failed; id still holds the view that was
            // missing.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Text questions also require the question label and keep the edit text as the answer
        // field.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.text_review_question, parent, false);
            int id = R.id.question_label_text_view;

            if ((TextView) C0.b_2.g(view, R.id.question_label_text_view) != null) {
                id = R.id.option_question_title_text_view;
                TextView optionQuestionTitleTextView = (TextView) C0.b_2.g(view, R.id.option_question_title_text_view);

                if (optionQuestionTitleTextView != null) {
                    id = R.id.text_answer_edit_text;
                    EditText textAnswerEditText = (EditText) C0.b_2.g(view, R.id.text_answer_edit_text);

                    if (textAnswerEditText != null) {
                        id = R.id.progress_text_view;

                        if ((TextView) C0.b_2.g(view, R.id.progress_text_view) != null) {
                            TextQuestionBinding binding = new TextQuestionBinding(
                                    (ConstraintLayout) view,
                                    optionQuestionTitleTextView,
                                    textAnswerEditText
                            );

                            return new TextQuestionViewHolder(binding);
                        }
                    }
                }
            }

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Scale questions run the same checks as text ones, with the rating bar in place of the
        // edit text.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.scale_review_question, parent, false);
            int id = R.id.question_label_text_view;

            if ((TextView) C0.b_2.g(view, R.id.question_label_text_view) != null) {
                id = R.id.option_question_title_text_view;
                TextView optionQuestionTitleTextView = (TextView) C0.b_2.g(view, R.id.option_question_title_text_view);

                if (optionQuestionTitleTextView != null) {
                    id = R.id.rating_bar;
                    AndRatingBar ratingBar = (AndRatingBar) C0.b_2.g(view, R.id.rating_bar);

                    if (ratingBar != null) {
                        id = R.id.progress_text_view;

                        if ((TextView) C0.b_2.g(view,
                                R.id.progress_text_view) != null) {
                            ScaleQuestionBinding binding = new ScaleQuestionBinding(
                                    (ConstraintLayout) view,
                                    optionQuestionTitleTextView,
                                    ratingBar
                            );

                            return new ScaleQuestionViewHolder(binding);
                        }
                    }
                }
            }

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Every remaining view type, normally 3, is built as an NPS question from its own layout,
        // with the same checks as the scale one.
        View view = inflater.inflate(R.layout.nps_review_question, parent, false);
        int id = R.id.question_label_text_view;

        if ((TextView) C0.b_2.g(view, R.id.question_label_text_view) != null) {
            id = R.id.option_question_title_text_view;
            TextView optionQuestionTitleTextView = (TextView) C0.b_2.g(view, R.id.option_question_title_text_view);

            if (optionQuestionTitleTextView != null) {
                id = R.id.rating_bar;
                AndRatingBar ratingBar = (AndRatingBar) C0.b_2.g(view, R.id.rating_bar);

                if (ratingBar != null) {
                    id = R.id.progress_text_view;

                    if ((TextView) C0.b_2.g(view, R.id.progress_text_view) != null) {
                        NpsQuestionBinding binding = new NpsQuestionBinding(
                                (ConstraintLayout) view,
                                optionQuestionTitleTextView,
                                ratingBar
                        );

                        return new NpsQuestionViewHolder(binding);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        // A missing view fails creation with a NullPointerException instead of returning a partly
        // built holder.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
