/*
 * Lists payment type groups as selectable rows, using a row layout with the same view IDs as the
 * payment type list. Rows are inflated into a PaymentTypeGroupViewHolder together with the
 * onItemClick callback. Binding checks a row when its group's getId matches selectedGroup. Unlike
 * the payment type list, this list shows no value label: minOrderValueTextView is always hidden.
 */
package app.adapters;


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
import com.caltanor.core.model.PaymentTypeGroup;

import databinding.PaymentTypeGroupItemBinding;
import app.util.ViewInflater;

import java.util.List;

public final class PaymentTypeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed to each view holder when it is created. The adapter does not call it itself.
     */
    public final kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit> onItemClick;

    public PaymentTypeGroupAdapter(List<PaymentTypeGroup> groups, kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit> callback) {
        this.selectedGroup = null;
        this.groups = groups;
        onItemClick = callback;
    }

    public final List<PaymentTypeGroup> groups;

    /**
     * Public and initially null. Rows reflect a new value only after they are bound again.
     */
    public PaymentTypeGroup selectedGroup;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, "parent", 2131558671, parent, false);
        // Each lookup sets missingId first, so the exception reports the first view the inflated
        // layout lacks.
        int missingId = 2131362036;
        CheckBox checkBox = (CheckBox) C0.b_2.g(itemView, 2131362036);
        if (checkBox != null) {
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
                        PaymentTypeGroupItemBinding binding = new PaymentTypeGroupItemBinding(layout, checkBox, layout, nameTextView, minOrderValueTextView, paymentTypeImageView);
                        return new PaymentTypeGroupViewHolder(binding, this.onItemClick);
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched.
        if (!(holder instanceof PaymentTypeGroupViewHolder)) {
            return;
        }
        PaymentTypeGroup group = groups == null ? null : groups.get(position);
        if (group != null) {
            PaymentTypeGroupViewHolder viewHolder = (PaymentTypeGroupViewHolder) holder;
            PaymentTypeGroup selected = this.selectedGroup;
            String image = group.getImage();
            PaymentTypeGroupItemBinding binding = viewHolder.binding;
            // A null or blank image clears and hides the image view.
            if (image != null && !pa.j_2.p(image)) {
                Context context = CoreApplication.getContext();
                com.bumptech.glide.b_2.b(context).c(context).o(group.getImage()).x(binding.paymentTypeImageView);
                binding.paymentTypeImageView.setVisibility(View.VISIBLE);
            } else {
                // Clearing the drawable drops whatever image a recycled row loaded for the group
                // it showed before.
                binding.paymentTypeImageView.setImageDrawable(null);
                binding.paymentTypeImageView.setVisibility(View.GONE);
            }
            binding.nameTextView.setText(group.getDisplayName());
            // Groups carry no value to show here, so the label is hidden on every bind.
            binding.minOrderValueTextView.setVisibility(View.GONE);
            View itemLayout = binding.itemLayout;
            // The listener is built on each bind so that it holds this row's group and holder.
            itemLayout.setOnClickListener(new ProductPaymentGroupClickListener(viewHolder, group, 1));
            binding.checkBox.setChecked(selected != null && group.getId() == selected.getId());
            // The background tracks the checkbox state just set, picking one of two drawables.
            itemLayout.setBackgroundResource(binding.checkBox.isChecked() ? 2131230876 : 2131230874);
        }
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    // Not meant to be called.
    public PaymentTypeGroupAdapter() {
        // throw null throws a NullPointerException, so this constructor cannot be used to build an
        // adapter.
        throw null;
    }
}
