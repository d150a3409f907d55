/*
 * One click listener serves several screens: the integer kind picks the action, and target holds
 * the object that action works on, cast to the type that kind expects. Kinds 0 and 1 close a sheet
 * or a screen. Kind 2 sends the user from the cart to checkout or to login. Kind 3 opens a web
 * view from the offers screen, and any other value treats the target as a product and opens its
 * detail page. A kind paired with a target of the wrong type fails with a ClassCastException when
 * the view is clicked, so both values must be chosen together at construction.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import helpers.UserSession;
import app.crm2.CrmSessionState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.runtime.KotlinIntrinsics;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Product;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own cases, and every other value,
     * negatives included, falls to the product branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckoutSheet sheet = (CheckoutSheet) this.target;
                KotlinIntrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            case 1:
                RegistrationScreen screen = (RegistrationScreen) this.target;
                KotlinIntrinsics.checkNotNullParameter(screen, "this$0");
                screen.dismiss();
                // The close callback is optional. The screen is dismissed first, and the callback
                // runs afterwards only when one was set.
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = screen.onClose;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                int cartInstance = CartActivity.INSTANCE;
                CartActivity cartActivity = (CartActivity) this.target;
                KotlinIntrinsics.checkNotNullParameter(cartActivity, "this$0");
                // Logged-in users go straight to checkout, and everyone else is sent to login
                // instead.
                if (UserSession.isLoggedIn()) {
                    cartActivity.openCheckout();
                    return;
                } else {
                    cartActivity.openLogin();
                    return;
                }
            case 3:
                int clubOffersInstance = ClubOffersActivity.INSTANCE;
                ClubOffersActivity clubOffersActivity = (ClubOffersActivity) this.target;
                KotlinIntrinsics.checkNotNullParameter(clubOffersActivity, "this$0");
                clubOffersActivity.startActivity(new Intent(clubOffersActivity, (Class<?>) CRMWebViewActivity.class));
                return;
            default:
                Product product = (Product) this.target;
                KotlinIntrinsics.checkNotNullParameter(product, "$product");
                Context context = view.getContext();
                Brand currentBrand = CrmSessionState.getCurrentBrand();
                AppConfigProvider.Companion configRegistryHolder = AppConfigProvider.configRegistry;
                Business business;
                Class cls;
                // Example: a current brand whose business id is 3 always gets
                // ProductDetailActivityV2. With no brand, no business, or any other business id,
                // the configured brand id decides: 349 gives ProductDetailActivityV2 and any other
                // value gives ProductDetailActivity.
                if (currentBrand == null || (business = currentBrand.getBusiness()) == null || business.getId() != 3) {
                    CaltanorCoreConfig brandConfig = configRegistryHolder.getHolder().config;
                    // The config must already be set on the holder; checkNotNull throws here when
                    // it is not, before any activity starts.
                    KotlinIntrinsics.checkNotNull(brandConfig);
                    if (brandConfig.getBrandId() != 349) {
                        cls = ProductDetailActivity.class;
                    } else {
                        cls = ProductDetailActivityV2.class;
                    }
                } else {
                    cls = ProductDetailActivityV2.class;
                }
                Intent intent = new Intent(context, (Class<?>) cls);
                CaltanorCoreConfig caltanorCoreConfig = configRegistryHolder.getHolder().config;
                KotlinIntrinsics.checkNotNull(caltanorCoreConfig);
                // The market id is sent as its string form, so 12 becomes "12", and the barcode
                // travels as returned by the product.
                intent.putExtra("deeplink_market_id", String.valueOf(caltanorCoreConfig.getMarketId()));
                intent.putExtra("deeplink_barcode", product.getBarcode());
                // This branch has no activity as its target, so it starts the screen from the
                // clicked view's context.
                view.getContext().startActivity(intent);
                return;
        }
    }
}
