/*
 * Shows a custom review's questions as a scrolling list above a send button, built in code rather
 * than from a layout. Each answer the question adapter reports is stored by question id in
 * answers. The send button's SwitchClickListener receives this dialog along with the ids and
 * callback it holds.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.LinkedHashMap;
import java.util.List;

import app.adapters.CustomReviewQuestionAdapter;
import app.orders.actions.SwitchClickListener;
import kotlin.jvm.functions.Function0;

public final class CustomReviewDialog extends Dialog {
    public final Context context;
    public final CustomReview customReview;
    public final List<CustomReviewQuestion> questions;
    /**
     * Keyed by question id. A later answer to the same question replaces the earlier one but keeps
     * its first position, so iteration follows the order in which questions were first answered.
     */
    public final LinkedHashMap<Integer, String> answers = new LinkedHashMap<>();
    public final String marketId;
    public final Integer customerId;
    public final Integer orderId;
    public final Function0 callback;

    public CustomReviewDialog(Context context, CustomReview customReview, String marketId, Integer customerId, Integer orderId, Function0 callback) {
        super(context);
        this.context = context;
        this.customReview = customReview;
        this.questions = customReview.getQuestions();
        this.marketId = marketId;
        this.customerId = customerId;
        this.orderId = orderId;
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new CustomReviewQuestionAdapter(questions, (id, answer) -> {
            answers.put(id, answer);
            return kotlin.Unit.INSTANCE;
        }));
        // A height of 0 with weight 1 lets the list fill the space left above the button.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button send = new Button(context);
        send.setText("Enviar");
        send.setOnClickListener(new SwitchClickListener(this, 2));
        layout.addView(send);
        setContentView(layout);
    }
}
