package app.callbacks2;

import android.widget.Toast;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.singletons.Cart;

import helpers.UserSession;

public final class CartNextStep extends ga.l_2<kotlin.Unit> implements fa.a_2<kotlin.Unit> {
    public final CartActivityV2 activity;

    public CartNextStep(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        if (Cart.Companion.getInstance().getItemCount() == 0) {
            Toast.makeText(activity, activity.getString(2131951857), Toast.LENGTH_LONG).show();
        } else if (UserSession.isLoggedIn()) {
            activity.proceedLoggedIn();
        } else {
            activity.proceedLoggedOut();
        }
        return R9.r_2.a;
    }
}
