/*
 * Coroutine body that reports an exception raised while reading a failed pay response. It calls
 * the three-argument callback with nulls for the URL and payment info and the exception's
 * localized message third. create copies the callback and exception into a new instance, and
 * invoke runs that copy once.
 */
package app.auth;

import com.caltanor.core.model.PixInfo;

@Y9.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPayErrorCoroutine extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final fa.q_2<String, PixInfo, String, kotlin.Unit> $callback;
    public final Exception $ex;

    public MerconnectPayErrorCoroutine(fa.q_2<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback, Exception exc, W9.d_2<? super MerconnectPayErrorCoroutine> continuation) {
        super(2, (W9.d_2) continuation);
        this.$callback = (fa.q_2<String, PixInfo, String, kotlin.Unit>) callback;
        this.$ex = exc;
    }

    @Override
    public final W9.d_2<kotlin.Unit> create(Object obj, W9.d_2<?> continuation) {
        return (W9.d_2<kotlin.Unit>) (W9.d_2) new MerconnectPayErrorCoroutine(this.$callback, this.$ex, (W9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MerconnectPayErrorCoroutine) (Object) create((ra.G_2) obj, (W9.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R9.l_2.b(obj);
        // If the localized message is null, all three callback arguments are null.
        this.$callback.c(null, null, this.$ex.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
