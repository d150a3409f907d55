/*
 * Response handler that, depending on kind, attaches two handlers to the result and routes both to
 * one delegate. Kind 0 wires OfferListParser with ValueForwarder kind 0, and kind 1 wires
 * FriendCampaignHandler with ValueForwarder kind 2. Any other kind wires BrandCustomerSaveHandler
 * with ResultForwarder kind 0.
 */
package app.auth;

import app.api.callbacks.BrandCustomerSaveHandler;
import app.api.FriendCampaignHandler;

/**
 * The delegate's required type depends on kind: 0 and 1 need kotlin.jvm.functions.Function2, other values need kotlin.jvm.functions.Function1. A
 * mismatch fails only when a result arrives, not at construction.
 */
public final class TaskChainer extends ga.l_2 implements fa.q_2 {
    public final int kind;
    public final R9.a_2 delegate;

    public TaskChainer(ga.l_2 delegate, int kind) {
        super(3);
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Request and response are used only in the ga.k_2.f calls; the result alone is passed to the
     * handlers.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Y3.x_2 request = (Y3.x_2) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        switch (this.kind) {
            case 0:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                kotlin.jvm.functions.Function2 offersCallback = (kotlin.jvm.functions.Function2) this.delegate;
                K.y0_2.D(result, new OfferListParser(offersCallback));
                // ValueForwarder kinds 0 and 2 behave alike, giving the delegate null and the
                // message, so both Function2 branches report failures in the same shape.
                K.y0_2.k(result, new ValueForwarder(0, offersCallback));
                return kotlin.Unit.INSTANCE;
            case 1:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                kotlin.jvm.functions.Function2 campaignCallback = (kotlin.jvm.functions.Function2) this.delegate;
                K.y0_2.D(result, new FriendCampaignHandler(campaignCallback));
                K.y0_2.k(result, new ValueForwarder(2, campaignCallback));
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                kotlin.jvm.functions.Function1 brandCallback = (kotlin.jvm.functions.Function1) this.delegate;
                // The method reference wraps the delegate in a new Function1 for
                // BrandCustomerSaveHandler, while ResultForwarder gets the delegate itself; both
                // end in the same callback.
                K.y0_2.D(result, new BrandCustomerSaveHandler((kotlin.jvm.functions.Function1) brandCallback::invoke));
                K.y0_2.k(result, new ResultForwarder(0, brandCallback));
                return kotlin.Unit.INSTANCE;
        }
    }
}
