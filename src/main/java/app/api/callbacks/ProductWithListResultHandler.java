/*
 * Null-checks three arguments and routes the third through ResultHandlers to a
 * RelatedProductsHandler on success and a ProductErrorHandler on error. Its callback takes three
 * values, a product, a list of products and a message, where most callbacks in this package take
 * two.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class ProductWithListResultHandler extends Lambda implements Function3 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public ProductWithListResultHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;

        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        // Both handlers receive this one three-argument callback.
        Function3<Product, List<Product>, String, Unit> callbackRef = this.callback;

        ResultHandlers.onSuccess(apiResult, new RelatedProductsHandler(callbackRef));
        ResultHandlers.onError(apiResult, new ProductErrorHandler(callbackRef));

        return Unit.INSTANCE;
    }
}
