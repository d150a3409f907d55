/*
 * Pairs the two related-product wrappers with one g4.a_2 result, both sharing the same
 * three-argument callback. RelatedProductsParser, which reads item and related from the response
 * JSON, goes to K.y0_2.D. ProductErrorHandler, which reports (null, null, message), goes to
 * K.y0_2.k.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelatedProductsHandler extends Lambda implements Function3 {
    /**
     * Receives the product and related list on the parser path and the message on the error path.
     */
    public final Function3<Product, List<Product>, String, Unit> errorMessageCallback;

    public RelatedProductsHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(3);
        this.errorMessageCallback = (Function3<Product, List<Product>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object regionData, Object charArray, Object staticList) {
        // The cast runs before the null checks, so a wrong type throws ClassCastException first.
        g4.a_2 apiResult = (g4.a_2) staticList;

        Intrinsics.checkNotNullParameter(regionData, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charArray, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function3 function3 = this.errorMessageCallback;
        K.y0_2.D(apiResult, new RelatedProductsParser(function3));
        
        function3 = this.errorMessageCallback;
        K.y0_2.k(apiResult, new ProductErrorHandler(function3));
        return Unit.INSTANCE;
    }
}
