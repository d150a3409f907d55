package app.callbacks;

import app.callbacks2.CartNextStep;
import com.caltanor.core.activities.CartActivityV2;

public final class CheckoutScreen extends ga.l_2 implements fa.a_2 {
    public final CartActivityV2 activity;

    public CheckoutScreen(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new CartNextStep(activity).invoke();
    }
}
