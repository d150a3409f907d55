/*
 * Builds the rating form in code and shows it in an AlertDialog: a label and five-star bar per
 * aspect from stars, then a comment field and a review list. The review list's adapter and the
 * market review fetch share one ArrayList, so reviews that arrive after the dialog opens appear
 * once the adapter is notified. The positive button sends the comment and the three ratings; only
 * a reply with no error runs onRate, and a failure shows a toast instead.
 */
package dialogs;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Review;

import java.util.ArrayList;

import app.adapters.ReviewAdapter;
import app.network.BrandCrmStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Rates a delivered order: stars for delivery time, items' quality and variety and a comment, with
 * what other customers said of the market below. "Avaliar" sends the rating; once it is taken the
 * given action runs.
 */
public final class OrderRatingDialog {
    private final Activity activity;
    private final String marketId;
    private final String orderNumber;
    private final Function0<?> onRate;

    public OrderRatingDialog(Activity activity, String marketId, String orderNumber, Function0<?> onRate) {
        this.activity = activity;
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onRate = onRate;
    }

    /**
     * Label first, then the bar, so each title sits above its stars; the order of the calls in
     * show sets the order on screen.
     */
    private RatingBar stars(LinearLayout form, String label) {
        TextView title = new TextView(activity);
        title.setText(label);
        form.addView(title);
        RatingBar bar = new RatingBar(activity);
        bar.setNumStars(5);
        bar.setStepSize(1);
        form.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    public final void show() {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        RatingBar deliveryTime = stars(form, "Tempo de entrega");
        RatingBar quality = stars(form, "Qualidade dos itens");
        RatingBar variety = stars(form, "Variedade dos itens");
        EditText review = new EditText(activity);
        review.setHint("Conte como foi");
        form.addView(review);
        ArrayList<Review> reviews = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ReviewAdapter(reviews));
        form.addView(list);
        // The fetch starts before the dialog shows; a null result leaves the list empty with no
        // message.
        BrandCrmStore.INSTANCE.getApiService().fetchMarketReviews(marketId, (shown, error) -> {
            if (shown != null) {
                reviews.addAll(shown);
                list.getAdapter().notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
        // Ratings are cast to int, so with step size 1 a bar at 4.0 sends 4 and an untouched bar
        // sends 0; rateOrder takes delivery time, variety, then quality, not the on-screen order.
        new AlertDialog.Builder(activity)
                .setTitle("Avalie seu pedido")
                .setMessage("Como foi o pedido " + orderNumber + "?")
                .setView(form)
                .setPositiveButton("Avaliar", (dialog, which) -> BrandCrmStore.INSTANCE.getApiService().rateOrder(marketId, orderNumber, review.getText().toString(),
                        (int) deliveryTime.getRating(), (int) variety.getRating(), (int) quality.getRating(), (Function2<Object, String, Unit>) (rating, error) -> {
                            if (error == null) {
                                onRate.invoke();
                            } else {
                                // The AlertDialog has already closed on the button press, so this
                                // toast is the only report; the error text goes inside the
                                // parentheses.
                                Toast.makeText(activity, "Ocorreram erros ao avaliar seu pedido (" + error + ")", Toast.LENGTH_LONG).show();
                            }
                            return Unit.INSTANCE;
                        }))
                .setNegativeButton("Agora não", null)
                .show();
    }
}
