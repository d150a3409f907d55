/*
 * One-argument callback whose kind decides how a one-argument callback is answered. Kind 0 takes
 * an error and launches a job on ra.W_2.a that pulls its messages out, so the callback gets a
 * string later. Kinds 1 and 2 send null, and any other kind sends Boolean.TRUE.
 */
package app.auth;

public final class TriggerDispatcher extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public TriggerDispatcher(int i, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Y3.p_2 apiError = (Y3.p_2) obj;
                ga.k_2.f(apiError, "it");
                kotlin.jvm.functions.Function1 onError = this.callback;
                // The callback goes to the job instead of being called here. It runs only when the
                // job does, with either the joined messages or the fixed fallback text.
                ra.g_2.b(ra.j0_2.a, ra.W_2.a, null, new IzioClientUpdateJob(apiError, onError, null), 2);
                return kotlin.Unit.INSTANCE;
            case 1:
                c4.a_2 apiResponse = (c4.a_2) obj;
                ga.k_2.f(apiResponse, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                apiResponse = (c4.a_2) obj;
                ga.k_2.f(apiResponse, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            default:
                apiResponse = (c4.a_2) obj;
                ga.k_2.f(apiResponse, "it");
                this.callback.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
