/*
 * Null-checks three arguments and routes the third through ResultHandlers: a SuccessRelay keyed on
 * "item" for Product on success, and a ProductErrorCallback on error. Both wrap the same
 * single-product callback.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class ProductResultHandler extends Lambda implements Function3 {
    public final Function2<Product, String, Unit> callback;

    public ProductResultHandler(Function2<? super Product, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;
        
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        
        Function2<Product, String, Unit> callbackRef = this.callback;
        
        // The same SuccessRelay class serves PaymentTypesResultHandler with a list callback; here
        // it gets a single-product callback with the same key-and-class argument pattern.
        ResultHandlers.onSuccess(apiResult, new SuccessRelay(callbackRef, "item", Product.class));
        ResultHandlers.onError(apiResult, new app.api.ProductErrorCallback(callbackRef));
        
        return Unit.INSTANCE;
    }
}
