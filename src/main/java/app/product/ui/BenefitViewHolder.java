/*
 * Keeps a benefit row's binding, with its root ConstraintLayout as the item view, and the click
 * callback taken from the adapter at creation, so all holders from one adapter share that
 * callback.
 */
package app.product.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Benefit;

import app.databinding.BenefitItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BenefitViewHolder extends RecyclerView.ViewHolder {
    public final BenefitItemBinding binding;
    public final Function1<Benefit, Unit> onClick;

    public BenefitViewHolder(BenefitItemBinding binding, Function1<? super Benefit, Unit> onClick) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.onClick = (Function1<Benefit, Unit>) onClick;
    }
}
