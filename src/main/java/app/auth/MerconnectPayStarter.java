/*
 * Starts handling of a failed pay request: it wraps the received error and the callback in a
 * MerconnectPayCoroutine and launches it with ra.W_2.a as context, returning at once without
 * waiting for the message to be extracted.
 */
package app.auth;

import com.caltanor.core.model.PixInfo;

public final class MerconnectPayStarter extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final fa.q_2<String, PixInfo, String, kotlin.Unit> $callback;

    public MerconnectPayStarter(fa.q_2<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback) {
        super(1);
        this.$callback = (fa.q_2<String, PixInfo, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Y3.p_2 it = (Y3.p_2) obj;
        ga.k_2.f(it, "it");
        ra.g_2.b(ra.j0_2.a, ra.W_2.a, null, new MerconnectPayCoroutine(it, this.$callback, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
