/*
 * Callback whose kind picks what reaches the delegate: kind 0 passes a Y3.p_2 and the delegate to
 * a launched job, kind 1 passes the token string of a GetTokenResult, kind 2 passes S9.v_2.a, kind
 * 3 passes the localized message, and any other kind passes null for a c4.a_2 result.
 * TaskResultHandler uses kinds 0, 2 and 3.
 */
package app.auth;

import com.google.firebase.auth.GetTokenResult;

public final class ResultDispatcher extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultDispatcher(int kind, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                Y3.p_2 it = (Y3.p_2) o;
                ga.k_2.f(it, "it");
                // Launches a coroutine that handles the error
                ra.g_2.b(ra.j0_2.a, ra.W_2.a, null, new IzioClientUpdateJob(it, this.callback, null), 2);
                return kotlin.Unit.INSTANCE;
            case 1:
                GetTokenResult tokenResult = (GetTokenResult) o;
                // The token is passed on without a null check.
                this.callback.invoke(tokenResult.getToken());
                return kotlin.Unit.INSTANCE;
            case 2:
                ga.k_2.f((Y3.p_2) o, "it");
                this.callback.invoke(S9.v_2.a);
                return kotlin.Unit.INSTANCE;
            case 3:
                Y3.p_2 it3 = (Y3.p_2) o;
                ga.k_2.f(it3, "it");
                this.callback.invoke(it3.getLocalizedMessage());
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f((c4.a_2) o, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
