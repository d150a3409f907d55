/*
 * Pairs a category row's binding, whose root ConstraintLayout is the item view, with the category
 * click callback that CategoryOrProductClickListener calls in mode 0 with no null check.
 */
package app.product.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.H_2;
import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final H_2 binding;
    public final Function1<Category, Unit> onClick;

    public CategoryViewHolder(H_2 binding, Function1<? super Category, Unit> onClick) {
        super((ConstraintLayout) binding.a);
        this.binding = binding;
        this.onClick = (Function1<Category, Unit>) onClick;
    }
}
