/*
 * Result function that, in both branches, uses ResultDispatcher2 for success and
 * app.api.CustomerResponseHandler for failure, passing both the same sub-kind. The sub-kind is 1
 * when kind is 0 and 2 for any other kind, and both handlers share the one callback.
 */
package app.api.callbacks;

import app.auth.ResultDispatcher2;
import app.results.ResultHandlers;

public final class ResultRouterTwo extends ga.l_2 implements fa.q_2 {
   public final kotlin.jvm.functions.Function2 callback;
   public final int kind;

   public ResultRouterTwo(ga.l_2 callback, int kind) {
      super(3);
      this.kind = kind;
      // The ga.l_2 argument is cast to Function2 here, so a callback without that interface fails
      // at construction with ClassCastException.
      this.callback = (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object c(Object requestValue, Object responseValue, Object resultValue) {
      Y3.x_2 request = (Y3.x_2) requestValue;
      Y3.A_2 response = (Y3.A_2) responseValue;
      g4.a_2 result = (g4.a_2) resultValue;
      switch(this.kind) {
      case 0:
         ga.k_2.f(request, "<anonymous parameter 0>");
         ga.k_2.f(response, "<anonymous parameter 1>");
         ga.k_2.f(result, "result");
         kotlin.jvm.functions.Function2 firstCallback = this.callback;
         ResultDispatcher2 firstDispatcher = new ResultDispatcher2(1, firstCallback);
         ResultHandlers.onSuccess(result, firstDispatcher);
         // The fully qualified name selects the CustomerResponseHandler in package app.api. The
         // same-named class in this package takes a boolean and a callback rather than an int.
         app.api.CustomerResponseHandler firstFailureHandler = new app.api.CustomerResponseHandler(1, firstCallback);
         ResultHandlers.onFailure(result, firstFailureHandler);
         break;
      default:
         ga.k_2.f(request, "<anonymous parameter 0>");
         ga.k_2.f(response, "<anonymous parameter 1>");
         ga.k_2.f(result, "result");
         kotlin.jvm.functions.Function2 otherCallback = this.callback;
         ResultDispatcher2 otherDispatcher = new ResultDispatcher2(2, otherCallback);
         ResultHandlers.onSuccess(result, otherDispatcher);
         app.api.CustomerResponseHandler otherFailureHandler = new app.api.CustomerResponseHandler(2, otherCallback);
         ResultHandlers.onFailure(result, otherFailureHandler);
      }

      return kotlin.Unit.INSTANCE;
   }
}
