package app.cart.handlers;

import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Benefit;

import app.crm2.CrmSessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import menu.MenuFragment;

/**
 * A tapped benefit of the menu opens where it is had: the club (its login until the customer signed in there), the cart
 * (coupons and free delivery are won there), the leaflets or the customer's lists (as the menu's own entries).
 */
public final class BenefitClickListener implements Function1<Benefit, Unit> {
    public final MenuFragment fragment;

    public BenefitClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Benefit benefit) {
        switch (benefit) {
            case CLUB:
                fragment.startActivity(new Intent(fragment.W(), CoreApplication.getDb().getBoolean("IS_CRM_LOGGED") ? CrmSessionState.getCrmActivityClass() : LoginCRMActivity.class));
                break;
            case COUPONS:
            case FREE_DELIVERY:
                ((ProductsActivityV2) fragment.requireActivity()).openCart(fragment.requireView());
                break;
            case FLIPBOOKS:
                fragment.open(MainMenuItem.FLIPBOOKS);
                break;
            default:
                fragment.open(MainMenuItem.LISTS);
        }
        return Unit.INSTANCE;
    }
}
