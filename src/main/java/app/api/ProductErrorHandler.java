/*
 * Reports a failure to a (Product, List<Product>, String) callback as (null, null, message),
 * taking the message from the failure object's getLocalizedMessage. RelatedProductsHandler passes
 * it to K.y0_2.k.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductErrorHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public ProductErrorHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object apiError) {
        Y3.p_2 error = (Y3.p_2) apiError;
        Intrinsics.checkNotNullParameter(error, "it");
        
        Function3 callback = this.callback;
        // Both data slots are null here, the mirror of RelatedProductsParser, which fills them and
        // leaves the message null.
        callback.invoke(null, null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
