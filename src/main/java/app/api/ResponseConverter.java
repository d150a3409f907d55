/*
 * Gson-based deserializer whose target type is chosen by kind: 0 yields a BrandAcceptancesResponse
 * and any other value yields a List of Category. parse reads straight from the stream reader.
 * convertResponse hands this instance to the interface's default implementation.
 */
package app.api;

import app.net.HttpResponse;
import app.net.ResponseDeserializer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseConverter implements ResponseDeserializer {

    /**
     * 0 selects BrandAcceptancesResponse; every other value falls through to the List of Category
     * default.
     */
    public final int kind;
    public final Gson gson;

    public ResponseConverter(Gson gson, int kind) {
        this.kind = kind;
        this.gson = gson;
    }

    public final Object parse(final InputStreamReader reader) {
        switch (kind) {
            case 0: {
                TypeToken token = new BrandAcceptancesTypeToken();
                Type type = token.getType();
                return gson.fromJson(reader, type);
            }
            default: {
                // getParameterized builds the full List<Category> type at runtime, because a plain
                // class literal cannot carry the element type.
                TypeToken token = com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.caltanor.core.products.model.Category.class);
                Type type = token.getType();
                return gson.fromJson(reader, type);
            }
        }
    }

    public final Object convertResponse(final HttpResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The response is null-checked, then passed with this instance to the interface's default
        // implementation.
        return ResponseDeserializer.DefaultImpls.convertResponse(this, response);
    }

    /**
     * These hooks do no conversion; onStream and onBytes only check that their argument is
     * non-null.
     */
    public final void onString(final String response) {
    }

    public final void onStream(final InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    public final void onBytes(final byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }
}
