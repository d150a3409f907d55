/*
 * Routes a g4.a_2 result for product lists by wrapping one (List<Product>, String) callback twice.
 * PromotionItemsCallback goes to K.y0_2.D and ProductListErrorHandler to K.y0_2.k. The first two
 * arguments are checked for null and otherwise unused.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListHandler extends Lambda implements Function3 {
    public final Function2<List<Product>, String, Unit> promotionCallback;

    public ProductListHandler(Function2<? super List<Product>, ? super String, Unit> function2) {
        super(3);
        this.promotionCallback = (Function2<List<Product>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        Function2 objectArray;
        // Casting happens before the checks, so a wrong-typed third argument throws
        // ClassCastException first.
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        objectArray = promotionCallback;
        K.y0_2.D(apiResult, new PromotionItemsCallback(objectArray));
        
        objectArray = promotionCallback;
        K.y0_2.k(apiResult, new ProductListErrorHandler(objectArray));
        return Unit.INSTANCE;
    }
}
