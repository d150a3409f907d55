/*
 * Turns a received throwable into a two-argument callback call, with null first and the
 * throwable's localized message second; that message may itself be null.
 */
package app.auth;

public final class ErrorMessageHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> $callback;

    public ErrorMessageHandler(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> callback) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Y3.p_2) obj;
        ga.k_2.f(it, "it");
        String localizedMessage = it.getLocalizedMessage();
        this.$callback.invoke(null, localizedMessage);
        return kotlin.Unit.INSTANCE;
    }
}
