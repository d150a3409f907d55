/*
 * Shows a mixed list of payment group labels and payment type rows. getItemViewType picks a label
 * for entries with a non-null title and a payment row for all others. onCreateViewHolder builds
 * the matching holder after checking each view lookup by hand. onBindViewHolder branches on the
 * holder class to fill in either the localized group name or the payment type's image, name, order
 * limit and click listener.
 */
package app.adapters;

import android.view.ViewGroup;

import app.ui.swipe.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.PaymentLabelBinding;
import app.databinding.PaymentTypeRowBinding;
import app.product.ui.ActionClickListener;
import app.util.ViewFinder;
import app.util.ViewInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;

import java.util.ArrayList;
import java.util.List;

public final class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is either a label, when its title is set, or a payment row, which reads its
     * paymentType; the title alone decides which.
     */
    public final List<PaymentTypeItem> items;
    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onPaymentTypeClick;
    /**
     * View type codes. onCreateViewHolder tests only viewTypeLabel, so any other code produces a
     * payment row.
     */
    public final int viewTypeLabel = 1;
    public final int viewTypePayment = 2;

    public PaymentAdapter(ArrayList<PaymentTypeItem> items, kotlin.jvm.functions.Function1<? super PaymentType, kotlin.Unit> onPaymentTypeClick) {
        this.items = items;
        // Every payment row holder is handed this callback.
        this.onPaymentTypeClick = (kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit>) onPaymentTypeClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item titled "debit" becomes a label row, and an item with a null title
        // becomes a payment row.
        return items.get(position).title != null ? viewTypeLabel : viewTypePayment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentTypeItem item = items.get(position);
        if (holder instanceof PaymentLabelViewHolder) {
            PaymentLabelViewHolder labelViewHolder = (PaymentLabelViewHolder) holder;
            String type = item.title;

            String label;
            if (type != null) {
                // The known titles map to Portuguese group names; any other non-null title falls
                // back to "Vale".
                switch (type) {
                    case "credit":
                        label = "Crédito";
                        break;
                    case "debit":
                        label = "Débito";
                        break;
                    case "online":
                        label = "Pagamento Online";
                        break;
                    default:
                        label = "Vale";
                        break;
                }
            } else {
                label = "";
            }
            ((TextView) labelViewHolder.binding.label).setText(label);
        } else if (holder instanceof PaymentTypeViewHolder) {
            PaymentType paymentType = item.paymentType;
            // A payment row with no paymentType is left exactly as it was last bound.
            if (paymentType != null) {
                PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) holder;

                Context context = CoreApplication.getContext();

                // Glide loads the payment type image using the application context.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                        .load(paymentType.getImage());
                requestBuilder.into((ImageView) paymentTypeViewHolder.binding.image);

                paymentTypeViewHolder.binding.title.setText(paymentType.getDisplayLabelName());

                Double maxOrderValue = paymentType.getMaxOrderValue();
                TextView minOrderValue = paymentTypeViewHolder.binding.minOrderValue;
                // The limit line appears only when a maximum order value exists; for example,
                // 150.0 shows "Pedido máximo: " followed by the amount formatted by AppUtils.
                if (maxOrderValue != null) {
                    minOrderValue.setText("Pedido máximo: " + AppUtils.formatCurrency(paymentType.getMaxOrderValue()));
                    minOrderValue.setVisibility(View.VISIBLE);
                } else {
                    minOrderValue.setVisibility(View.GONE);
                }

                // The row listener is built from the holder and the payment type, so a click can
                // reach the holder's payment callback.
                ActionClickListener onClick = new ActionClickListener(paymentTypeViewHolder, paymentType, 2);
                ((LinearLayout) paymentTypeViewHolder.binding.root).setOnClickListener(onClick);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than viewTypeLabel takes this payment row path.
        if (viewType != viewTypeLabel) {

            View inflate = ViewInflater.inflate(parent, R.layout.payment_type, parent, false);
            LinearLayout root = (LinearLayout) inflate;
            // id follows the lookup in progress (minOrderValue, then title, then image), so the
            // exception names the first view that is missing.
            int id = R.id.minOrderValue_textView;
            TextView minOrderValue = (TextView) ViewFinder.findView(inflate, R.id.minOrderValue_textView);
            if (minOrderValue != null) {
                id = R.id.title_textView;
                TextView titleTextView = (TextView) ViewFinder.findView(inflate, R.id.title_textView);
                if (titleTextView != null) {
                    id = R.id.image;
                    ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.image);
                    if (imageView != null) {
                        // The binding is built only when all three lookups succeed.
                        PaymentTypeRowBinding binding = new PaymentTypeRowBinding(root, minOrderValue, titleTextView, imageView);
                        return new PaymentTypeViewHolder(binding, this.onPaymentTypeClick);
                    }
                }
            }
            String missingId = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The label path needs only the label view inside a CardView root.
        View inflate = ViewInflater.inflate(parent, R.layout.payment_label, parent, false);
        TextView label = (TextView) ViewFinder.findView(inflate, R.id.label);
        if (label == null) {
            String missingId = inflate.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        PaymentLabelBinding binding = new PaymentLabelBinding(0, (CardView) inflate, label);
        return new PaymentLabelViewHolder(binding);
    }
}
