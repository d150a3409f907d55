package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainMenuItemBinding;

import com.caltanor.core.enums.MainMenuItem;

/**
 * Holds one inflated main menu row and the callback that receives the clicked menu item.
 */
public final class MainMenuViewHolder extends RecyclerView.ViewHolder {

    public final MainMenuItemBinding binding;
    public final fa.l_2<MainMenuItem, R9.r_2> onItemClick;

    public MainMenuViewHolder(MainMenuItemBinding binding, fa.l_2<? super MainMenuItem, R9.r_2> onItemClick) {
        super(binding.root);
        this.binding = binding;
        this.onItemClick = (fa.l_2<MainMenuItem, R9.r_2>) onItemClick;
    }

}
