/*
 * Maps a Y3.p_2 value to a call of the string callback with null, ignoring the value's content; in
 * autoLogin it gives the caller null where TokenExtractor would give the token.
 */
package app.auth;

public final class VoidCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public VoidCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        ga.k_2.f((Y3.p_2) o, "it");
        this.callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
