/*
 * Handles a dialog button in one of two ways, fixed by which constructor built the listener. The
 * InputMethodManager constructor sets mode 0, where a click hides the soft keyboard tied to the
 * input's window. The Product constructor sets mode 1, where a click reads the input's text and
 * passes it with the product to the shared Cart instance.
 */
package app.crm2;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import intrinsics.KotlinIntrinsics;

public final class HideKeyboardOrAddToCartClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final int mode;
    /**
     * Holds an InputMethodManager in mode 0 and a Product in mode 1; onClick casts it according to
     * mode.
     */
    public final Object target;

    public HideKeyboardOrAddToCartClickListener(InputMethodManager inputMethodManager, EditText editText) {
        this.mode = 0;
        this.target = inputMethodManager;
        this.input = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                InputMethodManager imm = (InputMethodManager)this.target;
                KotlinIntrinsics.checkNotNullParameter(imm, "$imm");
                // Flag 0 requests an unconditional hide, not only a hide of a keyboard that was
                // shown implicitly.
                imm.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(this.input, "$input");
                Product product = (Product)this.target;
                KotlinIntrinsics.checkNotNullParameter(product, "$product");
                Cart cart = Cart.Companion.getInstance();
                // The raw text is passed unparsed, so an empty field still reaches
                // Cart.applyInputToProduct.
                String text = this.input.getText().toString();
                cart.applyInputToProduct(text, product);
                break;
        }
    }

    public HideKeyboardOrAddToCartClickListener(EditText editText, Product product) {
        this.mode = 1;
        this.input = editText;
        this.target = product;
    }
}
