/*
 * Handles a successful pay authorization by passing the response's URL and payment info to a
 * three-argument callback, with null third. The failure path in this package uses the same
 * callback with only the third argument set.
 */
package app.auth;

import com.caltanor.core.api.responses.PayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

public final class MerconnectPayAuthorizeHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final fa.q_2<String, PixInfo, String, kotlin.Unit> $callback;

    public MerconnectPayAuthorizeHandler(fa.q_2<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback) {
        super(1);
        this.$callback = (fa.q_2<String, PixInfo, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PayAuthorizeResponse it = (PayAuthorizeResponse) obj;
        ga.k_2.f(it, "it");
        String picPayUrl = it.getPicPayUrl();
        PixInfo pixInfo = it.getPixInfo();
        this.$callback.c(picPayUrl, pixInfo, null);
        return kotlin.Unit.INSTANCE;
    }
}
