/*
 * Coroutine body that only calls a string callback with a fixed message. It is launched when the
 * error JSON cannot be read. create binds the callback to a new continuation, and invoke builds
 * that copy and runs invokeSuspend with Unit.
 */
package app.auth;

@Y9.e_2(
        c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$2",
        f = "IzioApiHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UnknownErrorReporter extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public UnknownErrorReporter(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1,
            W9.d_2<? super UnknownErrorReporter> continuation) {
        super(2, (W9.d_2) continuation);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final W9.d_2<kotlin.Unit> create(Object obj, W9.d_2<?> continuation) {
        return (W9.d_2<kotlin.Unit>) (W9.d_2) new UnknownErrorReporter(this.callback, (W9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnknownErrorReporter) (Object) this.create((ra.G_2) obj, (W9.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X9.a_2 suspended = X9.a_2.COROUTINE_SUSPENDED;
        R9.l_2.b(obj);
        // The text is constant and includes no detail from the failed parse.
        this.callback.invoke("Erro desconhecido.");
        return kotlin.Unit.INSTANCE;
    }
}
