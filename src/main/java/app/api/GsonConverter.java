/*
 * Implements Y3.B_2 with Gson, reading a body from an InputStreamReader into an object whose
 * target type depends on mode. Mode 0 parses to the type from CustomerResponseTypeToken. Any other
 * value parses as Object, which Gson turns into maps, lists, strings, numbers and booleans. c
 * passes the response and this converter to Y3.B_2.a_2.a, while h, f and d only null-check their
 * argument or do nothing.
 */
package app.api;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GsonConverter implements Y3.B_2 {

    /**
     * Only 0 is singled out; every other value takes the default branch in each method.
     */
    public final int mode;
    public final Gson gson;

    public GsonConverter(Gson gson, int i) {
        this.mode = i;
        this.gson = gson;
    }

    private final void ignoreText(String str) {
    }

    private final void ignoreMessage(String str) {
    }

    @Override
    public Object b(InputStreamReader reader) {
        Object obj;
        switch (this.mode) {
            case 0:
                Type type = new CustomerResponseTypeToken().getType();
                // Gson throws JsonSyntaxException on malformed JSON and returns null when the
                // reader holds no content.
                obj = this.gson.fromJson(reader, type);
                break;
            default:
                Type type2 = Object.class;
                obj = this.gson.fromJson(reader, type2);
                break;
        }
        return obj;
    }

    @Override
    public Object c(Y3.A_2 httpResponse) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(httpResponse, "response");
                // Both branches are identical, so mode has no effect on this call.
                return Y3.B_2.a_2.a(this, httpResponse);
            default:
                Intrinsics.checkNotNullParameter(httpResponse, "response");
                return Y3.B_2.a_2.a(this, httpResponse);
        }
    }

    @Override
    public void h(byte[] bytes) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
            default:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
        }
    }

    @Override
    public void f(String str) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void d(InputStream inputStream) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
            default:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
        }
    }
}
