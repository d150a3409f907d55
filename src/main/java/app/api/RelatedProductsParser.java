/*
 * Pulls a product and its related products out of the JSONObject from a c4.a_2 response and passes
 * both to a (Product, List<Product>, String) callback with null as the message. The related array
 * is read before the item object, and both are converted through Product.Companion. Any exception,
 * checked or not, propagates through sneakyThrow with its original type.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelatedProductsParser extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> booleanCallback;

    public RelatedProductsParser(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.booleanCallback = (Function3<Product, List<Product>, String, Unit>) (Function3) function3;
    }
    
    @Override
    public final Object invoke(Object resObj) {
        try {
            c4.a_2 response = (c4.a_2) resObj;
            // The cast on the line above precedes this check, so a non-c4.a_2 argument fails with
            // ClassCastException rather than the null-parameter error.
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject json = response.b();

            // getJSONArray and getJSONObject throw JSONException when the key is absent or holds
            // the wrong type, so a response lacking either field never reaches the callback.
            JSONArray productList = json.getJSONArray("related");
            JSONObject product = json.getJSONObject("item");

            Product.Companion productCompanion = Product.Companion;

            // These checks cannot fail after the org.json getters above, which either return a
            // value or throw.
            Intrinsics.checkNotNull(productList);
            List productObjList = productCompanion.fromJsonArray(productList);

            Intrinsics.checkNotNull(product);
            Product productObj = productCompanion.fromJson(product);

            Function3 booleanCallback = this.booleanCallback;
            // Null in the third slot marks success, the inverse of ProductErrorHandler's (null,
            // null, message).
            booleanCallback.invoke(productObj, productObjList, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
