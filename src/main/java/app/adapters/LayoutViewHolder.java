/*
 * RecyclerView holder that keeps a list item binding, with the binding's root, a ConstraintLayout,
 * as the row view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public LayoutViewHolder(ListItemBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
