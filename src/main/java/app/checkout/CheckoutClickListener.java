/*
 * Click listener shared by several checkout screens: the int type picks the action, and the stored
 * listener object is the screen it acts on, cast to the class that type expects. Types 0 to 2
 * cancel or close a dialog. Type 3 starts checkout from the cart, possibly after a recommendations
 * request. Any other type does nothing.
 */
package app.checkout;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.callbacks2.CheckoutStarter;
import app.callbacks2.RecommendedProductsHandler;
import app.crm2.CrmSessionState;
import dialogs.DialogHolder;
import app.network.ApiService;
import app.network.BrandCrmStore;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds the owning screen. It must be an AddressSelector for type 0, a CartRetryFragment for
     * 1, a ButtonsBottomSheet for 2 and a CartActivity for 3, or the cast in onClick throws
     * ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public CheckoutClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.type) {
            case 0:
                AddressSelector addressSelector = (AddressSelector) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(addressSelector, "this$0");
                // Hands the selector itself to its onCancel callback instead of dismissing it
                // here.
                addressSelector.onCancel.invoke(addressSelector);
                return;
            case 1:
                BottomSheetDialogFragment cartRetryFragment = (CartRetryFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(cartRetryFragment, "this$0");
                cartRetryFragment.dismiss();
                return;
            case 2:
                BottomSheetDialogFragment dismissibleSheet = (ButtonsBottomSheet) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dismissibleSheet, "this$0");
                dismissibleSheet.dismiss();
                return;
            case 3:
                CartActivity cartActivity = (CartActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                CheckoutStarter checkoutStarter = new CheckoutStarter(cartActivity);
                // Checkout starts at once when recommendations were already shown or the cart is
                // empty. For example, an empty cart skips the network call, since there is no
                // product to ask about.
                if (cartActivity.showedRecommendedProducts) {
                    checkoutStarter.invoke();
                } else {
                    Cart.Companion companion = Cart.Companion;
                    if (companion.getInstance().getProducts().isEmpty()) {
                        checkoutStarter.invoke();
                    } else {
                        // Look up recommendations for a cart product before continuing to checkout
                        DialogHolder.show(cartActivity);
                        ApiService apiService = BrandCrmStore.INSTANCE.getApiService();
                        int productId = ((Product) S9.t_2.O(companion.getInstance().getProducts(), ka.c_2.a)).getId();
                        Market market = CrmSessionState.getCurrentMarket();
                        // With no market, or a market without an id, "0" is sent.
                        // The loading stays until RecommendedProductsHandler gets the answer.
                        apiService.fetchItemDetails(productId, new int[0], new int[0], market != null && market.getId() != null ? market.getId() : "0", 6, new RecommendedProductsHandler(checkoutStarter, cartActivity));
                    }
                }
                return;
            default:
                return;
        }
    }
}
