/*
 * Null-checks three arguments and routes the third through ResultHandlers: a
 * PromotionItemsCallback on success and a ProductListErrorHandler on error. Both wrap the same
 * product-list callback, which only those handlers call.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class ProductListResultHandler extends Lambda implements Function3 {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductListResultHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;

        // A null in any argument throws before either handler is attached, so the callback never
        // runs for that call.
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function2<List<Product>, String, Unit> callbackRef = this.callback;

        ResultHandlers.onSuccess(apiResult, new app.api.PromotionItemsCallback(callbackRef));
        ResultHandlers.onError(apiResult, new app.api.ProductListErrorHandler(callbackRef));

        return Unit.INSTANCE;
    }
}
