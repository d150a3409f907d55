/*
 * Contract each review question holder uses to show a question and report (question id, answer
 * text).
 */
package holders;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;

public interface ReviewQuestionBinder {
    void bind(CustomReviewQuestion question, Function2<? super Integer, ? super String, ?> onAnswerChanged);
}
