/*
 * Decodes a response body with the given Gson: variant 0 reads an AuthCashBackResponse and any
 * other variant reads the type from payments.PaymentResponseType. c hands the response to
 * Y3.B_2.a_2.a with this parser, while the stream, byte and string hooks d, h and f neither read
 * nor keep their input.
 */
package app.auth;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class JsonResponseParser implements Y3.B_2 {
    public final int variant;
    public final Gson gson;

    /**
     * Arguments come in (gson, variant) order, the reverse of the field declarations.
     */
    public JsonResponseParser(Gson gson, int variant) {
        this.variant = variant;
        this.gson = gson;
    }

    private final void discardString(String s) {}

    private final void discardText(String s) {}

    /**
     * Each call builds a fresh type token instance just to obtain its Type; the reader is consumed
     * by Gson and not closed here.
     */
    @Override
    public final Object b(InputStreamReader reader) {
        switch (variant) {
            case 0:
                {
                    Type type = new AuthCashBackResponseType().b();
                    return gson.fromJson(reader, type);
                }
            default:
                {
                    Type type = new payments.PaymentResponseType().b();
                    return gson.fromJson(reader, type);
                }
        }
    }

    @Override
    public final Object c(Y3.A_2 response) {
        switch (variant) {
            case 0:
                ga.k_2.f(response, "response");
                return Y3.B_2.a_2.a(this, response);
            default:
                ga.k_2.f(response, "response");
                return Y3.B_2.a_2.a(this, response);
        }
    }

    @Override
    public final void d(InputStream stream) {
        switch (variant) {
            case 0:
                ga.k_2.f(stream, "inputStream");
                return;
            default:
                ga.k_2.f(stream, "inputStream");
                return;
        }
    }

    @Override
    public final void f(String s) {
        int variant = this.variant;
    }

    @Override
    public final void h(byte[] bytes) {
        switch (variant) {
            case 0:
                ga.k_2.f(bytes, "bytes");
                return;
            default:
                ga.k_2.f(bytes, "bytes");
                return;
        }
    }
}
