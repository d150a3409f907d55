/*
 * Coroutine body that hands a list of messages and a newline separator to a helper and passes the
 * resulting string to a callback. create copies the callback and list into a new instance bound to
 * the given continuation. invoke builds that instance and runs invokeSuspend with Unit.
 * invokeSuspend does its work in one step and never suspends.
 */
package app.auth;

import java.util.List;

@Y9.e_2(
        c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$1",
        f = "IzioApiHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ErrorMessagesJoiner extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final List<String> messages;

    public ErrorMessagesJoiner(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1, List<String> list,
            W9.d_2<? super ErrorMessagesJoiner> continuation) {
        super(2, (W9.d_2) continuation);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
        // The list is kept by reference, so changes made to it before invokeSuspend runs show up
        // in the string.
        this.messages = list;
    }

    @Override
    public final W9.d_2<kotlin.Unit> create(Object obj, W9.d_2<?> continuation) {
        return (W9.d_2<kotlin.Unit>) (W9.d_2) new ErrorMessagesJoiner(this.callback, this.messages, (W9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke goes through create, so runs share the stored callback and list but not
        // continuation state.
        return ((ErrorMessagesJoiner) (Object) this.create((ra.G_2) obj, (W9.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X9.a_2 suspended = X9.a_2.COROUTINE_SUSPENDED;
        R9.l_2.b(obj);
        String joined = S9.t_2.H((Iterable) this.messages, "\n", null, null, null, 62);
        // An empty list still calls the callback once, with whatever the helper returns for no
        // items.
        this.callback.invoke(joined);
        return kotlin.Unit.INSTANCE;
    }
}
