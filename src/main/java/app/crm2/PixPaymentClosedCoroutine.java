/*
 * Coroutine body that finishes a Pix payment after a socket message has been parsed. Each launch
 * gets a fresh instance from create holding the socket and the response, and invoke runs the body
 * straight through without suspending. The body resets the stored order id and creation time in
 * the shared preferences store. It then shows a PixPaymentDialog for the response on the current
 * activity, if any, and closes the socket.
 */
package app.crm2;

import android.app.Activity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import app.checkout.PixPaymentDialog;
import app.coroutines.context.Continuation;
import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import http.WebSocket;
import lambdas.SuspendLambda;
import runtime.ResultUtils;
import kotlin.Unit;
import suspension.CoroutineSingletons;

public final class PixPaymentClosedCoroutine extends SuspendLambda implements Function2 {
    public final WebSocket webSocket;
    public final PixWebSocketResponse response;

    public PixPaymentClosedCoroutine(WebSocket webSocket, PixWebSocketResponse pixWebSocketResponse, Continuation<? super PixPaymentClosedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.webSocket = webSocket;
        this.response = pixWebSocketResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PixPaymentClosedCoroutine(this.webSocket, this.response, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PixPaymentClosedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Clears the stored Pix order, shows the result dialog and closes the socket
    @Override
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(suspendResult);
        CoreApplication.Companion companion = CoreApplication.Companion;
        companion.getClass();
        PreferencesStore db = CoreApplication.getDb();
        // putInt takes the value first and the key second; 0 and an empty string are the reset
        // values.
        db.putInt(0, "LAST_PIX_ORDER_ID");
        // The socket listener cannot parse an empty creation time, so a later open falls back to a
        // zero delay.
        db.putString("PIX_CREATED_AT", "");
        Activity activity = CoreApplication.callbacks.currentActivity;
        // With no current activity the dialog is skipped, but the stored values are still reset
        // and the socket is still closed.
        if (activity != null) {
            PixPaymentDialog pixPaymentDialog = new PixPaymentDialog(activity, this.response);
            pixPaymentDialog.show();
        }
        // 1000 is the WebSocket normal-closure status code.
        this.webSocket.close(1000, "Closed");
        return Unit.INSTANCE;
    }
}
