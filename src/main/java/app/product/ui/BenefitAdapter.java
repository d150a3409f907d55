/*
 * Displays benefits as rows of an icon and a label, each with a faint background tint. A row click
 * goes through a HolderClickListener built with mode 1, the holder and the benefit. The callback
 * given to the constructor is stored on every view holder when it is created.
 */
package app.product.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.products.model.Benefit;

import app.cart.handlers.BenefitClickListener;
import app.databinding.BenefitItemBinding;
import app.listeners.HolderClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BenefitAdapter extends RecyclerView.Adapter {
    public final List<Benefit> benefits;
    public final Function1<Benefit, Unit> onBenefitClick;

    public BenefitAdapter(ArrayList benefits, BenefitClickListener onBenefitClick) {
        this.benefits = benefits;
        // Assigned straight to the Function1 field, so BenefitClickListener must itself be a
        // Function1 over Benefit returning Unit.
        this.onBenefitClick = onBenefitClick;
    }

    @Override
    public final int getItemCount() {
        return benefits.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BenefitViewHolder holder = (BenefitViewHolder) viewHolder;
        Benefit benefit = benefits.get(position);
        BenefitItemBinding binding = holder.binding;
        // Faint background tint behind each benefit
        ((ConstraintLayout) binding.root).getBackground().setAlpha(17);
        ((ImageView) binding.icon).setImageResource(benefit.getIcon());
        binding.label.setText(benefit.getDisplayName());
        // Built per bind so the click stays tied to the benefit currently at this position after
        // the holder is recycled.
        HolderClickListener listener = new HolderClickListener(1, holder, benefit);
        ((ConstraintLayout) binding.root).setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child is looked up in turn; missingId holds the one being checked so the
        // exception can name it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558443, parent, false);
        int missingId = 2131362360;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362360);
        if (icon != null) {
            missingId = 2131362970;
            TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362970);
            if (label != null) {
                // Arguments go in the order icon, label, root; the holder later takes root as its
                // item view.
                BenefitItemBinding binding = new BenefitItemBinding(icon, label, (ConstraintLayout) view);
                return new BenefitViewHolder(binding, onBenefitClick);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
