/*
 * Routes a g4.a_2 result for a single product, wrapping the same (Product, String) callback twice.
 * A SuccessRelay configured with the key item and Product.class goes to K.y0_2.D, and a
 * ProductErrorCallback goes to K.y0_2.k. The first two arguments only pass null checks.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductHandler extends Lambda implements Function3 {
    public final Function2<Product, String, Unit> stringCallback;

    public ProductHandler(Function2<? super Product, ? super String, Unit> function2) {
        super(3);
        this.stringCallback = (Function2<Product, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function2 newSucFunction2 = this.stringCallback;
        // The key item and Product.class match the callback's first type, one Product rather than
        // a list.
        K.y0_2.D(apiResult, new app.api.callbacks.SuccessRelay(newSucFunction2, "item", Product.class));

        Function2 newFailFunction2 = this.stringCallback;
        K.y0_2.k(apiResult, new ProductErrorCallback(newFailFunction2));
        return Unit.INSTANCE;
    }
}
