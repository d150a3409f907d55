/*
 * Holds a medicine kind row's binding, with the root ConstraintLayout as the item view, and the
 * kind callback from the adapter. The unchecked cast lets a callback over a supertype of
 * MedicineKind be stored as a Function1 of MedicineKind.
 */
package app.product.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.MedicineKind;

import app.databinding.DateHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MedicineKindViewHolder extends RecyclerView.ViewHolder {
    public final DateHeaderBinding binding;
    public final Function1<MedicineKind, Unit> onKindClick;

    public MedicineKindViewHolder(DateHeaderBinding binding, Function1<? super MedicineKind, Unit> onKindClick) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.onKindClick = (Function1<MedicineKind, Unit>) onKindClick;
    }
}
