/*
 * Callback for the result of loading recommended products. The first argument is ignored, the
 * second is the product list and the third is an error. It dismisses the shared loading dialog. If
 * loading worked, it shows ProductsBottomSheet with the products and marks recommendations as
 * shown. If it failed, it goes straight on to checkout.
 */
package app.callbacks2;

import app.checkout.ProductsBottomSheet;
import dialogs.DialogHolder;
import app.products.ProductUtils;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

public final class RecommendedProductsHandler extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    public final CartActivity activity;

    /**
     * The CheckoutStarter is kept as onConfirm and runs either directly or when the sheet
     * continues.
     */
    public RecommendedProductsHandler(CheckoutStarter checkoutStarter, CartActivity cartActivity) {
        super(3);
        this.onConfirm = checkoutStarter;
        this.activity = cartActivity;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        String error = (String) obj3;
        Dialog loadingDialog = DialogHolder.dialog;
        // Only the dialog held in DialogHolder.dialog is dismissed, and only if it is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = this.onConfirm;
        // The sheet opens only when there is no error and the list is non-null. An empty list
        // still opens it, with no mixes.
        if (error == null && list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList mixes = new ArrayList<>(S9.o_2.u(iterable));
            for (Product product : (Iterable<Product>) iterable) {
                // Each product becomes a Mix made of its id and the quantity from
                // ProductUtils.getQuantity.
                mixes.add(new Mix(product.getId(), ProductUtils.getQuantity(product)));
            }
            ProductsBottomSheet sheet = new ProductsBottomSheet();
            sheet.mixes.addAll(mixes);
            sheet.onContinue = (kotlin.jvm.functions.Function0) onConfirm;
            CartActivity activity = this.activity;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            String tag = sheet.getTag();
            if (!supportFragmentManager.isStateSaved()) {
                sheet.show(supportFragmentManager, tag);
            }
            // Both the stored preference and the activity field record that recommendations were
            // shown.
            activity.preferences.putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.TRUE);
            activity.showedRecommendedProducts = true;
        } else {
            // On an error or a null list, checkout goes ahead with no sheet.
            onConfirm.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
