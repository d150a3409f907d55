/*
 * Handles a 401 from CreateOrderCoroutine by logging out the current activity and showing a fixed
 * long toast. It reads the activity from CoreApplication.callbacks.currentActivity and does
 * nothing if there is none or it is not a BaseActivity. It keeps at most one such toast in
 * ToastHolder.current by cancelling the previous one before showing the new one.
 */
package app.api;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;

import base.BaseActivity;
import toasts.ToastHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InvalidLoginNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captures no state; both CreateOrderCoroutine and create pass 2 as the arity.
    public InvalidLoginNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new InvalidLoginNotifier(2, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InvalidLoginNotifier) (Object) this.create((ra.G_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Activity current = CoreApplication.callbacks.currentActivity;
        BaseActivity activity = current instanceof BaseActivity ? (BaseActivity) current : null;
        if (activity != null) {
            // Logout happens before the toast, and it happens even if the toast cannot be shown.
            activity.logout();
            String msg = "Login inválido, refaça seu login";
            Log.d("A", msg);
            // Cancelling and clearing the shared holder first stops an older toast from staying on
            // screen alongside the new one.
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.current = null;
            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
            ToastHolder.current = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }
}
