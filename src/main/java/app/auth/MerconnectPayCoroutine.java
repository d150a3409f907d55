/*
 * Coroutine body that turns a failed pay request into a callback message. It reads the error
 * response body. When the body is not empty it parses it as JSON and takes its message field;
 * otherwise it uses the request exception's localized message. The text goes to
 * MerconnectPaySuccessCoroutine, and any exception while reading or parsing goes to
 * MerconnectPayErrorCoroutine. Each is launched as a new coroutine with wa.r_2.a as its context,
 * so the callback runs there rather than here.
 */
package app.auth;

import com.caltanor.core.model.PixInfo;

import java.nio.charset.Charset;

import org.json.JSONObject;

@Y9.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPayCoroutine extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final Y3.p_2 $request;
    public final fa.q_2<String, PixInfo, String, kotlin.Unit> $callback;

    public MerconnectPayCoroutine(Y3.p_2 request, fa.q_2<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback, W9.d_2<? super MerconnectPayCoroutine> continuation) {
        super(2, (W9.d_2) continuation);
        this.$request = request;
        this.$callback = (fa.q_2<String, PixInfo, String, kotlin.Unit>) callback;
    }

    @Override
    public final W9.d_2<kotlin.Unit> create(Object obj, W9.d_2<?> continuation) {
        return (W9.d_2<kotlin.Unit>) (W9.d_2) new MerconnectPayCoroutine(this.$request, this.$callback, (W9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once, so no state
        // carries over between invocations.
        return ((MerconnectPayCoroutine) (Object) create((ra.G_2) obj, (W9.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fa.q_2<String, PixInfo, String, kotlin.Unit> callback = this.$callback;
        ra.j0_2 scope = ra.j0_2.a;
        Y3.p_2 request = this.$request;
        R9.l_2.b(obj);
        try {
            String localizedMessage = request.getLocalizedMessage();
            Y3.A_2 response = request.a;
            // The same charset is used for both decodes, so the emptiness test and the parsed text
            // see the same characters.
            Charset charset = pa.a_2.a;
            // Prefer the "message" field of the error body; fall back to the exception text when the body is empty
            String message = new String(response.f.f(), charset).length() != 0
                    ? new JSONObject(new String(response.f.f(), charset)).getString("message") : localizedMessage;
            ra.g_2.b(scope, wa.r_2.a, null, new MerconnectPaySuccessCoroutine(callback, message, null), 2);
        } catch (Exception e) {
            // Reached when the body is not valid JSON or has no string message field; the callback
            // then gets this exception's localized message instead of the request's.
            ra.g_2.b(scope, wa.r_2.a, null, new MerconnectPayErrorCoroutine(callback, e, null), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
