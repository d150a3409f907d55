/*
 * Adapts a one-argument API response handler into a two-argument result callback. invoke reads the
 * discount_coupons array from the response and turns it into a List of Coupon through
 * Coupon.Companion.fromJsonArray. It then passes that list, with null as the String argument, to
 * the callback stored at construction.
 */
package app.api;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

// Parses coupon payloads for API callbacks.
public final class CouponsCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> callback;

    public CouponsCallback(kotlin.jvm.functions.Function2<? super List<Coupon>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object apiResponse) {
        // The response is cast to c4.a_2, so a response of any other type throws
        // ClassCastException before the callback runs.
        JSONArray jsonArray = JsonFieldReader.getJsonArray((c4.a_2) apiResponse, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        ga.k_2.c(jsonArray);
        companion.getClass();
        List<Coupon> list = Coupon.Companion.fromJsonArray(jsonArray);
        this.callback.invoke(list, null);
        return kotlin.Unit.INSTANCE;
    }
}
