/*
 * Forwards every text change in a product row's amount field to the row holder's onQuantityChanged
 * callback. Each call passes the product captured at construction, the quantity the holder reports
 * at that moment and the amount edit text itself. Only onTextChanged acts; the before and after
 * hooks do nothing.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.ui.ClearFocusEditText;
import fa.q_2;
import ga.k_2;
import kotlin.Unit;

public final class AmountTextWatcher implements TextWatcher {
    public final ProductViewHolder2 holder;
    public final Product product;

    public AmountTextWatcher(ProductViewHolder2 productViewHolder2, Product product) {
        this.holder = productViewHolder2;
        this.product = product;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ProductViewHolder2 productViewHolder2 = this.holder;
        q_2<Product, Integer, EditText, Unit> function3 = productViewHolder2.onQuantityChanged;
        if (function3 != null) {
            Product product = this.product;
            // The quantity is read from the holder on each keystroke, not fixed when the watcher
            // was made. With no callback set, edits are ignored.
            Integer quantity = productViewHolder2.getQuantity();
            ClearFocusEditText amountEditText = productViewHolder2.binding.amountEditText;
            k_2.e(amountEditText, "amountEditText");
            function3.invoke(product, quantity, amountEditText);
        }
    }
}
