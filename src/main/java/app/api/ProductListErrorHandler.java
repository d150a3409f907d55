package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler for a product list request. The list argument is always null, so callers must
 * check it before use.
 */
public final class ProductListErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    /** Callback function */
    public final Function2<List<Product>, String, Unit> callback;


    /**
     * Callback handler for processing an error from a product list result
     *
     * @param callback Callback function
     */
    public ProductListErrorHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>)callback;
    }


    /**
     * Passes the error to the {@link #callback}
     *
     * @param it API error
     * @return Unit
     */
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // May be null, since a Throwable's localized message can be null.
        String localizedMessage = it.getLocalizedMessage();
        callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
