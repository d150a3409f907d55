/*
 * Holds a product item binding for a RecyclerView row, using the binding's root view as the row's
 * item view.
 */
package app.product.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ui.ProductItemBinding;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    public final ProductItemBinding binding;

    public ProductViewHolder2(ProductItemBinding productItemBinding) {
        super(productItemBinding.root);
        this.binding = productItemBinding;
    }
}
