/*
 * Success callback that takes the "items" array from an ApiResponse and deserialises it with Gson
 * into a List of ProductDetailsPropz. It then reports (list, null). RequestChain kind 0 installs
 * it together with ErrorRouter2 kind 0 for failures.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.ProductDetailsPropz;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.json.ApiResponse;

import org.json.JSONArray;

import util.json.JsonFieldReader;

public final class ProductDetailsParser extends Lambda implements Function1 {

    public final Function2<List<ProductDetailsPropz>, String, Unit> onResult;

    public ProductDetailsParser(Function2<? super List<ProductDetailsPropz>, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<List<ProductDetailsPropz>, String, Unit>) (Function2) onResult;
    }

    @Override
    public final Object invoke(Object p1) {
        // JsonFieldReader.getArray reads the items array from the response. A null result is
        // rejected by the checkNotNull below, which throws before any parsing.
        JSONArray items = JsonFieldReader.getArray((ApiResponse) p1, "it", "items");
        ProductDetailsPropz.Companion companion = ProductDetailsPropz.Companion;
        Intrinsics.checkNotNull(items);
        companion.getClass();
        Gson gson = new GsonBuilder().create();
        // The parameterized List type makes Gson build ProductDetailsPropz elements rather than
        // generic maps.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, ProductDetailsPropz.class).getType();
        // The array is serialised back to text and then parsed again. An empty array such as []
        // yields an empty list, so the callback still runs.
        Object parsed = gson.fromJson(items.toString(), type);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        List<ProductDetailsPropz> list = (List) parsed;
        this.onResult.invoke(list, null);
        return Unit.INSTANCE;
    }
}
