/*
 * Logs out the current activity and shows a long toast asking the user to log in again;
 * CustomerUpdateErrorCoroutine launches it on the main dispatcher. It reads the current activity
 * from CoreApplication.callbacks and does nothing when that activity is not a BaseActivity.
 * ToastHolder.current is shared static state: the previous toast is cancelled and replaced, so
 * toasts shown through the holder appear one at a time.
 */
package app.api.callbacks;

import base.BaseActivity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import toasts.ToastHolder;

@DebugMetadata(
   c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$1",
   f = "MerconnectApiService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InvalidLoginToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Callers pass 2 here, and create does the same.
   public InvalidLoginToastCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new InvalidLoginToastCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((InvalidLoginToastCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Activity currentActivity = CoreApplication.callbacks.currentActivity;
      // Any other activity type, or null, becomes null here, which skips both the logout and the
      // toast.
      BaseActivity activity = currentActivity instanceof BaseActivity ? (BaseActivity) currentActivity : null;
      if (activity != null) {
         activity.logout();
      }

      if (activity != null) {
         Log.d("A", "Login inválido, refaça seu login");
         // Cancelling before the replacement keeps an earlier toast stored in the shared holder
         // from staying on screen under the new one.
         Toast previousToast = ToastHolder.current;
         if (previousToast != null) {
            previousToast.cancel();
         }

         ToastHolder.current = null;
         // Toast.makeText needs a Context, so the activity that was just logged out serves as the
         // context.
         Toast toast = Toast.makeText(activity, "Login inválido, refaça seu login", Toast.LENGTH_LONG);
         ToastHolder.current = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
