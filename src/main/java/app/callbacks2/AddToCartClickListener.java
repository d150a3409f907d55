/*
 * Saves the text typed into the dialog's EditText as the note for one product in the shared cart
 * when a dialog button is clicked.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import runtime.KotlinIntrinsics;

public final class AddToCartClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Product product;

    public AddToCartClickListener(EditText input, Product product) {
        this.input = input;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText input = this.input;
        KotlinIntrinsics.checkParameterIsNotNull(input, "$input");
        Product product = this.product;
        KotlinIntrinsics.checkParameterIsNotNull(product, "$product");
        // Which button was pressed is ignored, and the text is stored untrimmed, so an empty field
        // sets an empty note.
        Cart.Companion.getInstance().setProductNote(input.getText().toString(), product);
    }
}
