package app.product.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.MixBinding;

/**
 * Both nested adapters stay null until assigned, and the decoration list starts empty.
 */
public final class MixViewHolder extends RecyclerView.ViewHolder {
    public MixAdapter primaryAdapter;
    public MixAdapter secondaryAdapter;
    public final MixBinding binding;
    public final ArrayList itemDecorations;

    public MixViewHolder(MixBinding binding) {
        super(binding.root);
        this.binding = binding;
        itemDecorations = new ArrayList<>();
    }
}
