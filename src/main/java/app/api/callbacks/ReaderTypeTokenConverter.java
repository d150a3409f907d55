/*
 * Reads a response body into a generic Object tree with the injected Gson instance; c delegates to
 * Y3.B_2.a_2.a and the stream, text and byte overrides do nothing.
 */
package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class ReaderTypeTokenConverter implements Y3.B_2 {
    public final Gson gson;

    public ReaderTypeTokenConverter(Gson gson) {
        this.gson = gson;
    }

    // Deserializes the response body with Gson
    @Override
    public final Object b(InputStreamReader reader) {
        // With Object.class and default Gson settings, objects become maps and numbers Doubles, so
        // {"n":1} yields a map with n mapped to 1.0.
        Type type = Object.class;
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
