/*
 * Editor action listener for ProductDetailActivity's amount field. On action id 6 it parses the
 * typed number and sets that quantity in the Cart for the product on the pager's current page.
 * When Cart calls back, the product view is refreshed.
 */
package callbacks;

import android.view.KeyEvent;
import android.widget.TextView;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;

public final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductDetailActivity activity;

    public AmountEditorActionListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == 6) {
            Product product = activity.getProducts().get(activity.binding.viewPager.getCurrentItem());
            int quantity;
            try {
                // Trimming lets " 3 " parse as 3; empty or non-integer text such as "" or "2,5"
                // becomes 0.
                quantity = Integer.parseInt(view.getText().toString().trim());
            } catch (NumberFormatException e) {
                quantity = 0;
            }
            Cart.instance().updateQuantity(product, quantity, true, activity, activity.origin, () -> {
                activity.refreshProductView();
                return Unit.INSTANCE;
            });
            // Clearing focus also stops AmountTextWatcher from changing the background, because it
            // acts only while the field has focus.
            view.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
