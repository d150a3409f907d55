/*
 * Reports a successful send to the UI. SendMessageCoroutine launches it through g_2.b with
 * wa.r_2.a, both after the push request and from its Exception handler, and invokeSuspend then
 * calls sentCallback.
 */
package app.chat;

import kotlin.Unit;

import Y9.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Retorna para a interface gráfica o sucesso do envio da mensagem. */
@Y9.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendResultCoroutine extends i_2 implements Function2 {
    public final Function1 sentCallback;

    public SendResultCoroutine(Function1 sentCallback, W9.d_2<? super SendResultCoroutine> completion) {
        super(2, (W9.d_2) completion);
        this.sentCallback = sentCallback;
    }

    @Override
    public final W9.d_2 create(Object value, W9.d_2 completion) {
        return new SendResultCoroutine(this.sentCallback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SendResultCoroutine) this.create(value, (W9.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        R9.l_2.b(results);
        // Always passes true. A false result is reported only by SendCompletionListener, directly,
        // when the Firebase write fails.
        this.sentCallback.invoke(true);
        return Unit.INSTANCE;
    }
}
