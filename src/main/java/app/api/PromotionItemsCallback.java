package app.api;

import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for processing promotion items
 *
 * @see Product
 */
public final class PromotionItemsCallback extends Lambda<Unit> implements Function1<PromotionItemsResponse, Unit> {

    /** Callback function */
    public final Function2<List<Product>, String, Unit> callback;


    /**
     * Callback for processing promotion items
     *
     * @param callback Callback function
     */
    public PromotionItemsCallback(Function2<? super List<Product>, ? super String, Unit> callback) {
        // Arity 1 matches the single response argument.
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>)callback;
    }


    /**
     * Fetches the promotion items and calls {@link #callback}
     *
     * @param it Promotion items response
     * @return Unit
     */
    @Override
    public Unit invoke(PromotionItemsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Items are passed exactly as the response holds them. The message argument is always null
        // on this success path.
        List<Product> items = it.getItems();
        callback.invoke(items, null);
        return Unit.INSTANCE;
    }
}
