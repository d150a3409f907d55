/*
 * Zero-argument callback dispatching on kind. Kind 0 finishes the order finalization activity.
 * Kind 1 starts the imported login activity from ProductsActivity through its registerLauncher,
 * with a resultCode extra of 1. Any other kind returns a message string built from the target
 * instead of Unit.
 */
package app.checkout.callbacks;

import android.content.Intent;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginRedirectCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public LoginRedirectCallback(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((OrderFinalizationActivity) this.target).finish();
                return Unit.INSTANCE;
            case 1:
                ProductsActivity productsActivity = (ProductsActivity) this.target;
                Intent intent = new Intent(productsActivity, MercaCRMForYouLoginActivity.class);
                // The extra is set before launch so it travels in the intent that registerLauncher
                // starts.
                intent.putExtra("resultCode", 1);
                productsActivity.registerLauncher.launch(intent);
                return Unit.INSTANCE;
            default:
                // The only branch whose result is not Unit: callers get the fixed prefix, the \n\r
                // pair, then the target's string form.
                return "[Deserializable] unfold failure: \n\r" + ((Y3.p_2) this.target);
        }
    }
}
