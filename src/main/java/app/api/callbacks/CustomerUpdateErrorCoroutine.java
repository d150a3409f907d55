/*
 * Turns the failure held in the error field into a user-facing outcome, delivered through a
 * coroutine launched on the main dispatcher. When response.b equals 401 it launches
 * InvalidLoginToastCoroutine. Otherwise it builds a message from the JSON body and launches
 * ErrorMessageCallbackCoroutine. If building that message throws, it launches
 * ExceptionCallbackCoroutine instead. The error and callback fields are handed unchanged to
 * whichever follow-up needs them.
 */
package app.api.callbacks;

import android.util.Log;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import json.ResultHandlers;

@DebugMetadata(
   c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1",
   f = "MerconnectApiService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CustomerUpdateErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Y3.p_2 error;
   public final Function2<Customer, String, Unit> callback;

   public CustomerUpdateErrorCoroutine(Continuation completion, Y3.p_2 error, Function2 callback) {
      super(2, completion);
      this.error = error;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance carrying the same error and callback; the first argument is
      // ignored.
      return (Continuation<Unit>) (Continuation) new CustomerUpdateErrorCoroutine(completion, this.error, this.callback);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Starting the coroutine creates a fresh copy and runs its body once with Unit, since the
      // body has no suspension points.
      return ((CustomerUpdateErrorCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Function2<Customer, String, Unit> callback = this.callback;
      GlobalScope scope = GlobalScope.INSTANCE;
      Y3.p_2 error = this.error;
      // Rethrows if the coroutine was resumed with a failure, before any branch runs.
      ResultKt.throwOnFailure(result);

      try {
         Y3.A_2 response = error.a;
         // An unauthorized response asks the user to log in again
         if (response.b == 401) {
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InvalidLoginToastCoroutine(2, null));
         } else {
            // Falls back to the error's message when the response body is empty
            Charset charset = Charsets.UTF_8;
            // The body bytes are decoded as UTF-8 twice, once to test for emptiness and once for
            // the value. When the fallback message is used, the next line must parse it as JSON;
            // plain text makes JSONObject throw and sends control to the catch.
            String responseStr = new String(response.f.f(), charset).length() == 0 ? error.getLocalizedMessage() : new String(error.a.f.f(), charset);
            JSONObject json = new JSONObject(responseStr);
            CustomerSaveError saveError = CustomerSaveError.Companion.fromJson(json);
            String message = ResultHandlers.getString("message", json);
            Log.d("CUSTOMER_SAVE", json.toString());
            List<String> errors = saveError.getErrors();
            // Priority: the errors list joined by newlines with no length limit, else the
            // "message" field, else the raw string. For example, if getErrors returns ["a", "b"],
            // the message is "a\nb".
            String errorMessage = errors != null ? CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null) : (message != null ? message : responseStr);
            // The chosen message is logged to Firebase Crashlytics before the callback is
            // scheduled.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(errorMessage);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorMessageCallbackCoroutine(callback, errorMessage, null));
         }
      } catch (Exception e) {
         // Catches any exception from parsing or building the message. Exceptions inside the
         // launched coroutines are not caught here, because launch returns without waiting for
         // their bodies.
         BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExceptionCallbackCoroutine(null, error, callback));
      }

      return Unit.INSTANCE;
   }
}
