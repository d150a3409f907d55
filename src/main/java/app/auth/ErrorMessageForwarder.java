package app.auth;

import com.caltanor.core.model.crm.CustomerCRMPropz;

/**
 * Reports a failure as (null, localized message), so callers tell failure from success by the null
 * first argument.
 */
public final class ErrorMessageForwarder extends ga.l_2 implements fa.l_2 {
    public final fa.p_2<CustomerCRMPropz, String, kotlin.Unit> callback;

    public ErrorMessageForwarder(fa.p_2<? super CustomerCRMPropz, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (fa.p_2<CustomerCRMPropz, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object o) {
        Y3.p_2 it = (Y3.p_2) o;
        ga.k_2.f(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
