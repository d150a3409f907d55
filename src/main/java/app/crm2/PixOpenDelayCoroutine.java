/*
 * Coroutine body launched when the Pix socket opens. Each launch gets a fresh instance from create
 * carrying the delay, preferences and socket, and invoke runs invokeSuspend once. The body never
 * suspends: it posts a DelayedSocketTask in mode 0 to the main looper after the delay and returns
 * Unit at once.
 */
package app.crm2;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.context.Continuation;
import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import http.WebSocket;
import lambdas.SuspendLambda;
import runtime.ResultUtils;
import kotlin.Unit;
import suspension.CoroutineSingletons;

public final class PixOpenDelayCoroutine extends SuspendLambda implements Function2 {
    public final long delayMillis;
    public final PreferencesStore prefs;
    public final WebSocket webSocket;

    public PixOpenDelayCoroutine(long delayMs, PreferencesStore prefs, WebSocket webSocket, Continuation<? super PixOpenDelayCoroutine> continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.delayMillis = delayMs;
        this.prefs = prefs;
        this.webSocket = webSocket;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept; only the captured values are copied into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new PixOpenDelayCoroutine(this.delayMillis, this.prefs, this.webSocket, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PixOpenDelayCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(suspendResult);
        // Android clamps a negative delay to zero, so a creation time already in the past makes
        // the task run on the main thread as soon as possible.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedSocketTask(0, this.prefs, this.webSocket), this.delayMillis);
        return Unit.INSTANCE;
    }
}
