/*
 * Holds a mix section binding, a mix list that starts empty, and two MixAdapter fields,
 * gridAdapter and listAdapter, which stay null until assigned from outside.
 */
package app.product.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;

import app.product.databinding.MixSectionBinding;

public final class MixViewHolder extends RecyclerView.ViewHolder {
    public MixAdapter gridAdapter;
    public MixAdapter listAdapter;
    public final MixSectionBinding binding;
    public final ArrayList<Mix> mixes;

    public MixViewHolder(MixSectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        mixes = new ArrayList<>();
    }
}
