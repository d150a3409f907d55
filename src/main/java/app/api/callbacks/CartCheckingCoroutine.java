/*
 * Reads the list of cart-checking problems out of a failed request's error and hands it on for
 * delivery. invoke builds a fresh instance through create, which carries the same error and
 * callback, and runs invokeSuspend on it with Unit. invokeSuspend parses the problems and passes a
 * CartProblemsNotifier holding them to ra.g_2.b. The notifier calls the callback with the problems
 * and a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Y9.e_2(
   c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1",
   f = "MerconnectApiService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CartCheckingCoroutine extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
   public final Y3.p_2 $error;
   public final kotlin.jvm.functions.Function2<List<CartCheckingProblem>, String, kotlin.Unit> $callback;

   public CartCheckingCoroutine(W9.d_2 completion, Y3.p_2 error, kotlin.jvm.functions.Function2 callback) {
      super(2, completion);
      this.$error = error;
      this.$callback = callback;
   }

   @Override
   public final W9.d_2<kotlin.Unit> create(Object value, W9.d_2<?> completion) {
      return (W9.d_2<kotlin.Unit>) (W9.d_2) (new CartCheckingCoroutine(completion, this.$error, this.$callback));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CartCheckingCoroutine) (Object) this.create(scope, (W9.d_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         X9.a_2 suspended = X9.a_2.COROUTINE_SUSPENDED;
         R9.l_2.b(result);
         // The problems are read from the error response body
         JSONObject body = new JSONObject(new String(this.$error.a.f.f(), pa.a_2.a));
         // getJSONArray throws JSONException when "problems" is absent or is not an array. The
         // catch below rethrows it unchanged, so the callback is not reached.
         JSONArray problemsJson = body.getJSONArray("problems");
         List problems = CartCheckingProblem.Companion.fromJsonArray(problemsJson);
         ra.j0_2 scope = ra.j0_2.a;
         ya.c_2 dispatcher = ra.W_2.a;
         // The notifier receives the same callback and the parsed list, with a null completion.
         CartProblemsNotifier notifier = new CartProblemsNotifier(this.$callback, problems, null);
         ra.g_2.b(scope, wa.r_2.a, null, notifier, 2);
         return kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
