/*
 * Holds one bag row's binding, its position and the selection callback, all fixed when the holder
 * is built; the binding's root view becomes the holder's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;

import databinding.CustomBagBinding;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {

    public final int position;

    public final CustomBagBinding customBagBinding;

    public final kotlin.jvm.functions.Function1<CustomBag, kotlin.Unit> onBagSelected;

    public CustomBagViewHolder(CustomBagBinding customBagBinding,
                               int position,
                               kotlin.jvm.functions.Function1<? super CustomBag, kotlin.Unit> onBagSelected) {
        super(customBagBinding.root);
        this.position = position;
        this.customBagBinding = customBagBinding;
        // The cast narrows the wildcard callback type to the field's exact type.
        this.onBagSelected = (kotlin.jvm.functions.Function1<CustomBag, kotlin.Unit>) onBagSelected;
    }
}
