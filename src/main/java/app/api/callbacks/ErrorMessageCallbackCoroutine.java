/*
 * Delivers a prepared error message to an optional customer callback as (null, message).
 * CustomerUpdateErrorCoroutine launches it on the main dispatcher, so the callback runs there
 * rather than on the thread that parsed the failure.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$2",
   f = "MerconnectApiService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ErrorMessageCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function2<Customer, String, Unit> callback;
   public final String message;

   // Arguments come callback first and continuation last, unlike ExceptionCallbackCoroutine's
   // constructor, which takes the continuation first, so the order matters when creating either.
   public ErrorMessageCallbackCoroutine(Function2<? super Customer, ? super String, Unit> callback, String message, Continuation<? super ErrorMessageCallbackCoroutine> completion) {
      super(2, (Continuation) completion);
      this.callback = (Function2<Customer, String, Unit>) callback;
      this.message = message;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A fresh copy keeps the same callback and message; the first argument is ignored.
      return (Continuation<Unit>) (Continuation) new ErrorMessageCallbackCoroutine(this.callback, this.message, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ErrorMessageCallbackCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Function2<Customer, String, Unit> callbackRef = this.callback;
      // A null callback makes the coroutine finish without effect.
      if (callbackRef != null) {
         callbackRef.invoke(null, this.message);
      }

      return Unit.INSTANCE;
   }
}
