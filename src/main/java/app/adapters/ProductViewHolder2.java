/*
 * Holds a product row's binding together with six callbacks: add, remove, delete, open details,
 * edit the quantity field and report a quantity change. It also reads the quantity typed in the
 * amount field back as a number. The holder only stores the callbacks and calls none of them
 * itself.
 */
package app.adapters;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;

import databinding.ProductItemBinding;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {

    public final ProductItemBinding binding;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onDeleteClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onAddClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onDetailsClick;

    /**
     * Typed over Product, Integer and EditText and stored as given.
     */
    public final fa.q_2<Product, Integer, EditText, kotlin.Unit> onQuantityChanged;

    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onRemoveClick;

    public final kotlin.jvm.functions.Function1<EditText, kotlin.Unit> onQuantityEditClick;

    /**
     * The parameter order is add, remove, details, quantity edit, quantity changed, delete. This
     * differs from the field order, and callers must pass the callbacks positionally in exactly
     * this order.
     */
    public ProductViewHolder2(
        ProductItemBinding binding,
        kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onAddClick,
        kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onRemoveClick,
        kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onDetailsClick,
        kotlin.jvm.functions.Function1<? super EditText, kotlin.Unit> onQuantityEditClick,
        fa.q_2<? super Product, ? super Integer, ? super EditText, kotlin.Unit> onQuantityChanged,
        kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onDeleteClick
    ) {

        super(binding.rootView);
        this.binding = binding;
        // Each unchecked cast turns a callback that accepts a supertype into one typed on the
        // exact type.
        this.onAddClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onAddClick;
        this.onRemoveClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onRemoveClick;
        this.onDetailsClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onDetailsClick;
        this.onQuantityEditClick = (kotlin.jvm.functions.Function1<EditText, kotlin.Unit>) onQuantityEditClick;
        this.onQuantityChanged = (fa.q_2<Product, Integer, EditText, kotlin.Unit>) onQuantityChanged;
        this.onDeleteClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onDeleteClick;
    }

    public final Integer getQuantity() {
        // String.valueOf turns a null Editable into the text "null", so null, empty and
        // non-numeric input all return null. For example, "3" gives 3, while "" and "abc" give
        // null.
        return kotlin.text.StringsKt.toIntOrNull(String.valueOf(binding.amountEditText.getText()));
    }

}
