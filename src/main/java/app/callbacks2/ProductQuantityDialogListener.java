/*
 * When the quantity dialog is confirmed, passes the typed text to the cart for this product and
 * redraws the whole product list of the order-editing screen.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

public final class ProductQuantityDialogListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Product product;
    public final OrderEditingCheckoutActivity activity;

    public ProductQuantityDialogListener(EditText editText, Product product, OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        this.input = editText;
        this.product = product;
        this.activity = orderEditingCheckoutActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The raw text is passed unparsed, so it is up to Cart.updateQuantity to read it and deal
        // with empty or non-numeric input.
        Cart.Companion.getInstance().updateQuantity(this.input.getText().toString(), this.product);
        RecyclerView.Adapter adapter = ((RecyclerView) this.activity.binding.productsRecycler).getAdapter();
        if (adapter != null) {
            // Every row is redrawn, because this listener does not know the product's position.
            adapter.notifyDataSetChanged();
        }
    }
}
