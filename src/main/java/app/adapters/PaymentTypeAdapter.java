/*
 * Lists payment types as selectable rows, each with a checkbox, a name, an optional image and an
 * optional maximum order value. onCreateViewHolder inflates a row and wraps it, together with the
 * onItemClick callback, in a PaymentTypeViewHolder2. onBindViewHolder fills that holder from
 * paymentTypes and checks the row when its getId matches selectedPaymentType. The selection lives
 * in that public field, so changing it redraws rows only when they are bound again.
 */
package app.adapters;

import app.ui.swipe.AppUtils;

import app.checkout.PaymentTypeSelectedLambda;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;

import databinding.PaymentTypeItemBinding;
import app.util.ViewInflater;

import java.util.List;

public final class PaymentTypeAdapter extends RecyclerView.Adapter {

    /**
     * Passed into every view holder. The adapter itself never calls it.
     */
    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onItemClick;

    public PaymentTypeAdapter(List<PaymentType> paymentTypes, PaymentTypeSelectedLambda paymentTypeSelectedLambda) {
        this.selectedPaymentType = null;
        this.paymentTypes = paymentTypes;
        this.onItemClick = paymentTypeSelectedLambda;
    }

    public final List<PaymentType> paymentTypes;

    /**
     * Starts null, so no row is checked until a caller sets it.
     */
    public PaymentType selectedPaymentType;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, "parent", 2131558673, parent, false);
        // missingId is advanced before each lookup, so the exception names the first of the four
        // views that the layout lacks.
        int missingId = 2131362036;
        CheckBox checkBox = (CheckBox) C0.b_2.g(itemView, 2131362036);
        if (checkBox != null) {
            // The root also serves as itemLayout in the binding, so the click listener and
            // background set below apply to the whole row.
            ConstraintLayout layout = (ConstraintLayout) itemView;
            missingId = 2131362194;
            TextView nameTextView = (TextView) C0.b_2.g(itemView, 2131362194);
            if (nameTextView != null) {
                missingId = 2131362520;
                TextView minOrderValueTextView = (TextView) C0.b_2.g(itemView, 2131362520);
                if (minOrderValueTextView != null) {
                    missingId = 2131362693;
                    ImageView paymentTypeImageView = (ImageView) C0.b_2.g(itemView, 2131362693);
                    if (paymentTypeImageView != null) {
                        PaymentTypeItemBinding binding = new PaymentTypeItemBinding(layout, checkBox, layout, nameTextView, minOrderValueTextView, paymentTypeImageView);
                        return new PaymentTypeViewHolder2(binding, this.onItemClick);
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentTypeViewHolder2 viewHolder = (PaymentTypeViewHolder2) holder;
        PaymentType paymentType = null;
        List<PaymentType> list = paymentTypes;
        // A null list gives a count of 0, so binding normally never reaches here without data.
        if (list != null) {
            paymentType = list.get(position);
        }

        if (paymentType == null) {
            return;
        }

        PaymentType selected = this.selectedPaymentType;
        String image = paymentType.getImage();
        PaymentTypeItemBinding binding = viewHolder.binding;
        // A null or empty image hides the image view.
        if (image != null && !pa.j_2.p(image)) {
            // Images load with the application context from CoreApplication, not with the row's
            // own context.
            Context context = CoreApplication.getContext();
            com.bumptech.glide.b_2.b(context).c(context).o(paymentType.getImage()).x(binding.paymentTypeImageView);
            binding.paymentTypeImageView.setVisibility(View.VISIBLE);
        } else {
            binding.paymentTypeImageView.setVisibility(View.GONE);
        }
        binding.nameTextView.setText(paymentType.getDisplayName());
        Double maxOrderValue = paymentType.getMaxOrderValue();
        TextView maxValueTextView = binding.minOrderValueTextView;
        // The label shows whenever getMaxOrderValue is non-null, including zero or negative
        // values. For null, the fallback reads 0, which is not above 0.0, so the label stays
        // hidden.
        boolean showMaxValue = maxOrderValue != null;
        if (!showMaxValue) {
            Double checkedValue = paymentType.getMaxOrderValue();
            showMaxValue = (checkedValue == null ? 0 : (int) checkedValue.doubleValue()) > 0.0;
        }
        if (showMaxValue) {
            Double shownValue = paymentType.getMaxOrderValue();
            // For example, a value of 150.0 shows "Valor máximo " followed by
            // AppUtils.formatPrice(150.0).
            maxValueTextView.setText("Valor m\u00e1ximo " + (shownValue != null ? AppUtils.formatPrice(shownValue) : null));
            maxValueTextView.setVisibility(View.VISIBLE);
        } else {
            maxValueTextView.setVisibility(View.GONE);
        }
        View itemLayout = binding.itemLayout;
        // A new listener is made on each bind so that it carries this row's current payment type
        // and holder.
        itemLayout.setOnClickListener(new ProductPaymentTypeClickListener(viewHolder, paymentType, 1));
        binding.checkBox.setChecked(selected != null && paymentType.getId() == selected.getId());
        // The background follows the checkbox just set, so checked and unchecked rows use
        // different drawables.
        itemLayout.setBackgroundResource(binding.checkBox.isChecked() ? 2131230876 : 2131230874);
    }

    @Override
    public int getItemCount() {
        return paymentTypes != null ? paymentTypes.size() : 0;
    }

    // Not meant to be called.
    public PaymentTypeAdapter() {
        // throw null raises a NullPointerException, so this constructor never completes.
        throw null;
    }
}
