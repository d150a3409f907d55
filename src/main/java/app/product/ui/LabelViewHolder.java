/*
 * Wraps a label binding whose root TextView serves as the item view; it holds no click callback.
 */
package app.product.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.product.databinding.LabelBinding;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final LabelBinding binding;

    public LabelViewHolder(LabelBinding binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
