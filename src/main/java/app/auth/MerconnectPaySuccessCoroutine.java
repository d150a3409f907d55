/*
 * Coroutine body that delivers an already extracted message to the three-argument callback, with
 * nulls for the URL and payment info. MerconnectPayCoroutine launches it once the text from an
 * error response has been read without an exception. create copies the callback and message into a
 * new instance, and invoke runs that copy once.
 */
package app.auth;

import com.caltanor.core.model.PixInfo;

@Y9.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPaySuccessCoroutine extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final fa.q_2<String, PixInfo, String, kotlin.Unit> $callback;
    public final String $message;

    public MerconnectPaySuccessCoroutine(fa.q_2<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback, String str, W9.d_2<? super MerconnectPaySuccessCoroutine> continuation) {
        super(2, (W9.d_2) continuation);
        this.$callback = (fa.q_2<String, PixInfo, String, kotlin.Unit>) callback;
        this.$message = str;
    }

    @Override
    public final W9.d_2<kotlin.Unit> create(Object obj, W9.d_2<?> continuation) {
        return (W9.d_2<kotlin.Unit>) (W9.d_2) new MerconnectPaySuccessCoroutine(this.$callback, this.$message, (W9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MerconnectPaySuccessCoroutine) (Object) create((ra.G_2) obj, (W9.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R9.l_2.b(obj);
        // The message is either the body's message field or, for an empty body, the request
        // exception's localized message, and it may be null.
        this.$callback.c(null, null, this.$message);
        return kotlin.Unit.INSTANCE;
    }
}
