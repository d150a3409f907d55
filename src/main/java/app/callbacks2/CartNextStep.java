package app.callbacks2;

import android.widget.Toast;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.singletons.Cart;

import app.checkout.MultiActionClickListener;
import app.handlers.ClickHandler;

/** V2's CheckoutStarter: an empty cart says so; more distinct items than the delivery method's receipt takes asks first (MultiActionClickListener's default kind); then ClickHandler's else kind goes on by sign-in. */
public final class CartNextStep extends ga.l_2<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CartActivityV2 activity;

    public CartNextStep(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        int maxItems = Cart.getMaxItems();
        if (Cart.Companion.getInstance().getItemCount() == 0) {
            Toast.makeText(activity, activity.getString(2131951857), Toast.LENGTH_LONG).show();
        } else if (maxItems != 0 && Cart.Companion.getInstance().getDistinctItemCount() > maxItems) {
            new MultiActionClickListener(activity, 4).onClick(activity.binding.checkoutButton);
        } else {
            new ClickHandler(activity, 6).onClick(activity.binding.checkoutButton);
        }
        return kotlin.Unit.INSTANCE;
    }
}
