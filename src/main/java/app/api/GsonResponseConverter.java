/*
 * Deserializes response bodies with Gson into one of two types chosen by the variant:
 * CreateOrderResponse for variant 0, and the type from BrandCustomerTypeToken for any other value.
 * b does the parsing from a character reader. c hands the response to Y3.B_2.a_2.a together with
 * this converter. d and h only null-check their input.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class GsonResponseConverter implements Y3.B_2 {
    // Selects which response type is deserialized.
    public final int variant;
    public final Gson gson;

    /**
     * The argument order is (gson, variant), the reverse of the handlers in this package, which
     * take the variant first.
     */
    public GsonResponseConverter(Gson gson, int variant) {
        this.variant = variant;
        this.gson = gson;
    }

    private final void onError(String message) {
    }

    private final void onMessage(String message) {
    }

    @Override
    public final Object b(InputStreamReader reader) {
        switch (variant) {
            case 0: {
                // getType() on the token yields the target type for Gson. Gson returns null for an
                // empty body and throws JsonSyntaxException for malformed JSON.
                Type type = new CreateOrderTypeToken().getType();
                return this.gson.fromJson(reader, type);
            }
            default: {
                Type type = new BrandCustomerTypeToken().getType();
                return this.gson.fromJson(reader, type);
            }
        }
    }

    @Override
    public final Object c(Y3.A_2 response) {
        // Both branches run the same code, so the variant has no effect here.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                return Y3.B_2.a_2.a(this, response);
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                return Y3.B_2.a_2.a(this, response);
        }
    }

    @Override
    public final void d(InputStream stream) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(stream, "inputStream");
                return;
            default:
                Intrinsics.checkNotNullParameter(stream, "inputStream");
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
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
            default:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return;
        }
    }
}
