/*
 * Delivers an already-parsed list of cart problems to a two-argument callback as (problems, null).
 * create returns a new instance with the same callback and list and the given completion. invoke
 * runs invokeSuspend on that copy rather than on the receiver.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

@Y9.e_2(
   c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1$1",
   f = "MerconnectApiService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CartProblemsNotifier extends Y9.i_2 implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function2<List<CartCheckingProblem>, String, kotlin.Unit> $callback;
   public final List<CartCheckingProblem> $problems;

   public CartProblemsNotifier(kotlin.jvm.functions.Function2<? super List<CartCheckingProblem>, ? super String, kotlin.Unit> callback, List<CartCheckingProblem> problems, W9.d_2<? super CartProblemsNotifier> completion) {
      super(2, (W9.d_2) completion);
      this.$callback = (kotlin.jvm.functions.Function2<List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
      this.$problems = problems;
   }

   @Override
   public final W9.d_2<kotlin.Unit> create(Object value, W9.d_2<?> completion) {
      return (W9.d_2<kotlin.Unit>) (W9.d_2) (new CartProblemsNotifier(this.$callback, this.$problems, (W9.d_2) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CartProblemsNotifier) (Object) this.create(scope, (W9.d_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      X9.a_2 suspended = X9.a_2.COROUTINE_SUSPENDED;
      R9.l_2.b(result);
      List<CartCheckingProblem> problems = this.$problems;
      // The second argument is always null on this path. Whatever list fromJsonArray produced
      // reaches the callback as is, including an empty one.
      this.$callback.invoke(problems, null);
      return kotlin.Unit.INSTANCE;
   }
}
