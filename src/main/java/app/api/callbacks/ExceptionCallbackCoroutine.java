/*
 * Reports a failure to an optional customer callback as (null, localized message of the stored
 * error). CustomerUpdateErrorCoroutine launches it on the main dispatcher when turning the error
 * body into a message throws, so the callback runs there.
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
   c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$3",
   f = "MerconnectApiService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExceptionCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function2<Customer, String, Unit> callback;
   public final Y3.p_2 error;

   // Takes the continuation first, then the error, then the callback;
   // ErrorMessageCallbackCoroutine orders its parameters differently.
   public ExceptionCallbackCoroutine(Continuation completion, Y3.p_2 error, Function2 callback) {
      super(2, completion);
      this.callback = callback;
      this.error = error;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Function2<Customer, String, Unit> callbackRef = this.callback;
      return (Continuation<Unit>) (Continuation) new ExceptionCallbackCoroutine(completion, this.error, callbackRef);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ExceptionCallbackCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Function2<Customer, String, Unit> callbackRef = this.callback;
      if (callbackRef != null) {
         // The message comes straight from the stored error rather than from the response body, so
         // this is what the callback gets when the body could not be turned into a message. A null
         // callback skips the call.
         callbackRef.invoke(null, this.error.getLocalizedMessage());
      }

      return Unit.INSTANCE;
   }
}
