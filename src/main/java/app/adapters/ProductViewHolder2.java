package app.adapters;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;

import databinding.ProductItemBinding;

/**
 * Holds a product row binding and six callbacks. The constructor narrows the wildcard callback
 * types with unchecked casts, so callers may pass callbacks that accept supertypes of Product,
 * Integer or EditText.
 */
public final class ProductViewHolder2 extends RecyclerView.ViewHolder {

    public final ProductItemBinding binding;
    public final fa.l_2<Product, R9.r_2> onDeleteClick;
    public final fa.l_2<Product, R9.r_2> onAddClick;
    public final fa.l_2<Product, R9.r_2> onDetailsClick;

    public final fa.q_2<Product, Integer, EditText, R9.r_2> onQuantityChanged;

    public final fa.l_2<Product, R9.r_2> onRemoveClick;

    public final fa.l_2<EditText, R9.r_2> onQuantityEditClick;

    public ProductViewHolder2(
        ProductItemBinding binding,
        fa.l_2<? super Product, R9.r_2> onAddClick,
        fa.l_2<? super Product, R9.r_2> onRemoveClick,
        fa.l_2<? super Product, R9.r_2> onDetailsClick,
        fa.l_2<? super EditText, R9.r_2> onQuantityEditClick,
        fa.q_2<? super Product, ? super Integer, ? super EditText, R9.r_2> onQuantityChanged,
        fa.l_2<? super Product, R9.r_2> onDeleteClick
    ) {

        // The row's item view is the binding root. It must be passed to the superclass before
        // anything else.
        super(binding.rootView);
        this.binding = binding;
        this.onAddClick = (fa.l_2<Product, R9.r_2>) onAddClick;
        this.onRemoveClick = (fa.l_2<Product, R9.r_2>) onRemoveClick;
        this.onDetailsClick = (fa.l_2<Product, R9.r_2>) onDetailsClick;
        this.onQuantityEditClick = (fa.l_2<EditText, R9.r_2>) onQuantityEditClick;
        this.onQuantityChanged = (fa.q_2<Product, Integer, EditText, R9.r_2>) onQuantityChanged;
        this.onDeleteClick = (fa.l_2<Product, R9.r_2>) onDeleteClick;
    }

}
