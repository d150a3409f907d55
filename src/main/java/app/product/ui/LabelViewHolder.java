package app.product.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.label.LabelViewBinding;

/**
 * The binding root is itself the TextView, which becomes the item view.
 */
public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final LabelViewBinding binding;

    public LabelViewHolder(LabelViewBinding binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
