package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a request error to the two-argument product callback: the product argument is always null
 * and the second argument carries the error's localized message.
 */
public final class ProductErrorCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {

    /** Callback function */
    public final Function2<Product, String, Unit> callback;


    /**
     * Callback for passing a request error to a product callback
     *
     * @param callback Callback function
     */
    public ProductErrorCallback(Function2<? super Product, ? super String, Unit> callback) {
        // Arity 1 matches the single invoke(FuelError) parameter.
        super(1);
        this.callback = (Function2<Product, String, Unit>)callback;
    }


    /**
     * Calls the {@link #callback}
     *
     * @param it Error
     * @return Unit
     */
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String localizedMessage = it.getLocalizedMessage();
        callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
