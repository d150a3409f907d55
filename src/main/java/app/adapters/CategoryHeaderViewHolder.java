/*
 * Holds a category header row's binding and the callback to run from its see-all button.
 * HomeAdapter creates it for view type 1 and wires the click when binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import databinding.CategoryHeaderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CategoryHeaderBinding binding;

    public final Function1<Category, Unit> onSeeAllClicked;

    public CategoryHeaderViewHolder(
            CategoryHeaderBinding binding,
            Function1<? super Category, Unit> onSeeAllClicked
    ) {
        super(binding.rootView);
        this.binding = binding;
        // The cast narrows the wildcard type so the field has an exact type; any Category argument
        // still fits.
        this.onSeeAllClicked = (Function1<Category, Unit>) onSeeAllClicked;
    }
}
