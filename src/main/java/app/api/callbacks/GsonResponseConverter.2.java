package app.api.callbacks;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a response body using the Gson instance passed in at construction.
 */
public final class GsonResponseConverter implements Y3.B_2 {
    public final Gson gson;

    public GsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void f(String str) {
    }

    @Override
    public final Object c(Y3.A_2 httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        return Y3.B_2.a_2.a(this, httpResponse);
    }

    @Override
    public final void h(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public final void d(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final Object b(InputStreamReader reader) {
        // The target type always comes from GsonListTypeToken. Gson throws JsonSyntaxException
        // when the body does not match that type, and returns null for an empty body.
        Type type = (new GsonListTypeToken()).b();
        return gson.fromJson(reader, type);
    }
}
