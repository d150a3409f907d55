/*
 * Runs when checkout is started from the cart screen and sends the user to the first screen that
 * applies. Checks run in a fixed order: restricted items with home delivery, then an empty cart,
 * then the minimum order price, then the total-quantity limit, then the distinct-item limit. If
 * all pass, it opens either a login screen or InformationActivity. A failed limit shows an alert
 * and reports its message, while an empty cart or a low subtotal shows a toast. The toasts go
 * through the shared ToastHolder.current slot, so a new one replaces any toast still on screen.
 */
package app.callbacks2;

import app.checkout.DeliveryMethodDialog;
import app.crm2.CrmSessionState;
import reporting.CrashReporter;
import app.ui.DialogHelper;
import app.ui.swipe.AppUtils;
import toasts.ToastHolder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import s5.AlertController;
import androidx.fragment.app.FragmentManager;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

/**
 * Used as a Function0 so it can be passed as the continue action, as RecommendedProductsHandler
 * does.
 */
public final class CheckoutStarter extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final CartActivity activity;

    public CheckoutStarter(CartActivity cartActivity) {
        super(0);
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke() {
        CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = currentOrder.getInstance().getDeliveryMethod();
        Cart.Companion cart = Cart.Companion;
        boolean hasRestrictedItems = cart.getInstance().hasRestrictedDeliveryItems();
        CartActivity activity = this.activity;
        // The check is null-safe, so a missing delivery method or any type other than DELIVERY
        // skips the dialog even when the cart has restricted items.
        if (hasRestrictedItems && (deliveryMethod != null ? deliveryMethod.getType() : null) == DeliveryType.DELIVERY) {
            DeliveryMethodDialog dialog = new DeliveryMethodDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            String tag = dialog.getTag();
            // A fragment transaction after the state is saved would throw, so the dialog is just
            // not shown in that case.
            if (!supportFragmentManager.isStateSaved()) {
                dialog.show(supportFragmentManager, tag);
            }
        } else if (cart.getInstance().getItemCount() == 0) {
            Context applicationContext = activity.getApplicationContext();
            // The previous toast is cancelled first, so messages replace each other instead of
            // queueing.
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.current = null;
            ToastHolder.current = Toast.makeText(applicationContext, applicationContext.getString(2131951857), Toast.LENGTH_LONG);
            Log.d("A", applicationContext.getString(2131951857));
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.show();
            }
        } else {
            DeliveryMethod selectedMethod = currentOrder.getInstance().getDeliveryMethod();
            cart.getInstance();
            // A limit of 0 turns that check off, as the conditions below show.
            int maxQuantity = Cart.getMaxQuantity();
            cart.getInstance();
            int maxItems = Cart.getMaxItems();
            Double minOrderPrice;
            double minimumPrice;
            // With no delivery method or no minimum price, the minimum is 0.0, so any subtotal of
            // zero or more passes.
            if (selectedMethod != null && (minOrderPrice = selectedMethod.getMinOrderPrice()) != null) {
                minimumPrice = minOrderPrice;
            } else {
                minimumPrice = 0.0;
            }
            double totalQuantity = cart.getInstance().getTotalQuantity();
            int itemCount = cart.getInstance().getDistinctItemCount();
            double subtotal = cart.getInstance().getSubtotal();
            String displayName;
            // An empty name still fills the first placeholder of the limit messages.
            if (selectedMethod == null || (displayName = selectedMethod.getDisplayName()) == null) {
                displayName = "";
            }
            // Example: a minimum of 20.0 and a subtotal of 15.0 skips every limit check and shows
            // the minimum-price toast.
            if (subtotal >= minimumPrice) {
                double quantityLimit = maxQuantity;
                // Example: maxQuantity 50 and totalQuantity 53.5 give an excess of (int) 3.5 = 3,
                // because the cast truncates.
                if (totalQuantity > quantityLimit && maxQuantity != 0) {
                    String message = activity.getString(2131952040, displayName, Integer.valueOf(maxQuantity),
                            Integer.valueOf((int) (totalQuantity - quantityLimit)));
                    String title = activity.getString(2131952373);
                    // While the activity is finishing, no alert is built and nothing is reported.
                    if (!activity.isFinishing()) {
                        s5.b_2 builder = new s5.b_2(activity);
                        AlertController.AlertParams params = builder.a;
                        params.d = title;
                        params.f = message;
                        DialogHelper.showWithPositiveButton(null, builder, 2131952200);
                        try {
                            // A failure while reporting is only printed, so the alert stays up.
                            CrashReporter.report(activity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (itemCount <= maxItems || maxItems == 0) {
                    Brand brand;
                    // The login detour needs all of these: CRM active, the IS_CRM_LOGGED
                    // preference false, and a current brand whose id is 295. If any one fails,
                    // checkout goes on to InformationActivity.
                    if (CrmSessionState.isCrmActive() && !activity.preferences.getBoolean("IS_CRM_LOGGED")
                            && (brand = CrmSessionState.getCurrentBrand()) != null && brand.getId() == 295) {
                        Intent intent = new Intent(activity, MercaCRMForYouLoginActivity.class);
                        activity.crmLoginLauncher.a(intent);
                    } else {
                        activity.nextIntent = new Intent(activity, InformationActivity.class);
                        activity.openNextScreen();
                    }
                } else {
                    String message = activity.getString(2131952089, displayName, Integer.valueOf(maxItems),
                            Integer.valueOf(itemCount - maxItems));
                    String title = activity.getString(2131952373);
                    if (!activity.isFinishing()) {
                        s5.b_2 builder = new s5.b_2(activity);
                        AlertController.AlertParams params = builder.a;
                        params.d = title;
                        params.f = message;
                        DialogHelper.showWithPositiveButton(null, builder, 2131952200);
                        try {
                            CrashReporter.report(activity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Context applicationContext = activity.getApplicationContext();
                // The minimum in the message is the same value that was compared above, formatted
                // by AppUtils.formatPrice.
                String message = activity.getString(2131952100, AppUtils.formatPrice(Double.valueOf(minimumPrice)));
                Log.d("A", String.valueOf(message));
                Toast previous = ToastHolder.current;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.current = null;
                Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG);
                ToastHolder.current = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
        // Returns Unit to meet the Function0 contract.
        return kotlin.Unit.INSTANCE;
    }
}
