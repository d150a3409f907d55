/*
 * Reads a response body from an InputStreamReader into a List of Coupon with the injected Gson
 * instance. c delegates to the static helper Y3.B_2.a_2.a, and the stream, text and byte overrides
 * do nothing.
 */
package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class CouponListTypeConverter implements Y3.B_2 {
    public final Gson gson;

    public CouponListTypeConverter(Gson gson) {
        this.gson = gson;
    }

    // Deserializes the response body with Gson
    @Override
    public final Object b(InputStreamReader reader) {
        // The parameterized type makes Gson build Coupon elements; with List.class alone, default
        // Gson would fill the list with generic maps.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.caltanor.core.coupons.model.Coupon.class).getType();
        return gson.fromJson(reader, type);
    }

    @Override
    public final Object c(Y3.A_2 response) {
        return Y3.B_2.a_2.a(this, response);
    }

    @Override
    public final void d(InputStream inputStream) {}

    @Override
    public final void f(String text) {}

    @Override
    public final void h(byte[] bytes) {}
}
