/*
 * Holds the menu card binding and the item click callback for one MainMenuAdapter row, with the
 * binding's root as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainMenuItemBinding;

import com.caltanor.core.enums.MainMenuItem;

public final class MainMenuViewHolder extends RecyclerView.ViewHolder {

    public final MainMenuItemBinding binding;
    public final kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit> onItemClick;

    public MainMenuViewHolder(MainMenuItemBinding binding, kotlin.jvm.functions.Function1<? super MainMenuItem, kotlin.Unit> onItemClick) {
        super(binding.root);
        this.binding = binding;
        // An unchecked cast narrows the wildcard callback type to the field's exact type.
        this.onItemClick = (kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit>) onItemClick;
    }

}
