/*
 * Wraps a ContainerBinding as a RecyclerView row, using its root as the item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import container.ContainerBinding;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final ContainerBinding binding;

    public ContainerViewHolder(ContainerBinding binding) {
        // The cast throws ClassCastException if the binding's root is not a ConstraintLayout.
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
