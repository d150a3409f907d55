/*
 * Zero-argument action chosen by kind. Kind 0 treats target as a ProductsActivityV2 and starts
 * MercaCRMForYouLoginActivity through that activity's activityLauncher, with a resultCode extra of
 * 1. Any other kind does nothing, and both paths return Unit.
 */
package app.handlers;

import android.content.Intent;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;

public final class FocusOrLoginLambda extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public FocusOrLoginLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                new MercaCRMForYouLoginActivity();
                // For kind 0 the target must be a ProductsActivityV2, or this cast throws
                // ClassCastException.
                ProductsActivityV2 productsActivityV2 = (ProductsActivityV2) this.target;
                Intent intent = new Intent(productsActivityV2, MercaCRMForYouLoginActivity.class);
                intent.putExtra("resultCode", 1);
                productsActivityV2.activityLauncher.launch(intent);
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
