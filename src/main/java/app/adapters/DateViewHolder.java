/*
 * Holds a date header row's binding and hands its root view to RecyclerView for recycling.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DateHeaderBinding;

public final class DateViewHolder extends RecyclerView.ViewHolder {

    public final DateHeaderBinding binding;

    public DateViewHolder(DateHeaderBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

}
