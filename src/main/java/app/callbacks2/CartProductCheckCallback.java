/*
 * Handles the answer of a cart product check by first closing the loading dialog. When the string
 * argument is null and the product list is not empty, those products are offered in a bottom
 * sheet, and the sheet runs nextStep when the customer continues. In every other case nextStep
 * runs at once.
 */
package app.callbacks2;

import app.checkout.ProductsBottomSheet;
import app.products.ProductUtils;
import dialogs.DialogHolder;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

public final class CartProductCheckCallback extends ga.l_2<kotlin.Unit> implements fa.q_2<Product, List<Product>, String, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> nextStep;
    public final CartActivityV2 activity;

    public CartProductCheckCallback(kotlin.jvm.functions.Function0<kotlin.Unit> nextStep, CartActivityV2 activity) {
        super(3);
        this.nextStep = nextStep;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit c(Product obj, List<Product> list, String obj3) {
        DialogHolder.dismiss();
        // Example: a null string with two products builds a sheet of two mixes. A non-null string,
        // or a null or empty list, goes straight to nextStep.
        if (obj3 == null && list != null && !list.isEmpty()) {
            ProductsBottomSheet sheet = new ProductsBottomSheet();
            for (Product product : list) {
                sheet.mixes.add(new Mix(product.getId(), ProductUtils.getQuantity(product)));
            }
            sheet.onContinue = (kotlin.jvm.functions.Function0) nextStep;
            // The flag is set even when the sheet below is not shown.
            activity.skipProductCheck = true;
            // Showing a fragment after the state is saved throws, so in that case the sheet is
            // dropped and nextStep is not run from here.
            if (!activity.getSupportFragmentManager().isStateSaved()) {
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
            }
        } else {
            nextStep.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
