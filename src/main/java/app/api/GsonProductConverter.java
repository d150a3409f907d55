/*
 * Gson-backed Y3.B_2 that reads a response body as a List of Product. c forwards the response and
 * this converter to Y3.B_2.a_2.a, and h, f and d do nothing besides checking for null.
 */
package app.api;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProductConverter implements Y3.B_2 {
    public final Gson gson;

    public GsonProductConverter(Gson gson) {
        this.gson = gson;
    }
 
    @Override
    public final Object b(InputStreamReader inputStreamReader) {
        // getParameterized builds List<Product> at run time so Gson creates Product elements; a
        // plain List.class would give generic maps instead.
        Type productListType = com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.caltanor.core.products.model.Product.class).getType();
        Object reader = this.gson.fromJson(inputStreamReader, productListType);
        return reader;
    }
    
    @Override
    public Object c(Y3.A_2 httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        return Y3.B_2.a_2.a(this, httpResponse);
    }

    @Override
    public void h(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public void f(String str) {
    }

    @Override
    public void d(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }
}
