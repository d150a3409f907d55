package app.callbacks;

import app.handlers.ClickHandler;
import com.caltanor.core.activities.CartActivityV2;

/** The oversized-receipt alert's "go on": past the cart's checks, on by sign-in (ClickHandler's else kind). */
public final class CheckoutScreen extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final CartActivityV2 activity;

    public CheckoutScreen(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        new ClickHandler(activity, 6).onClick(activity.binding.checkoutButton);
        return kotlin.Unit.INSTANCE;
    }
}
