/*
 * Result function whose expected callback type depends on kind. Kind 0 expects a two-argument
 * callback for mix lists, wired to MixesHandler and to CustomerResponseHandler2 of kind 1. Any
 * other kind expects a no-argument action, which runs through an adapter on success and is passed
 * with 5 to SearchActionHandler for failure.
 */
package app.api.callbacks;

import app.results.ResultHandlers;
import app.orders.actions.SearchActionHandler;

public final class ResultRouter extends ga.l_2 implements fa.q_2 {
   public final Object callback;
   public final int kind;

   public ResultRouter(Object callback, int kind) {
      super(3);
      this.kind = kind;
      this.callback = callback;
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
         // The cast happens only when c runs, so a callback of the wrong shape for its kind fails
         // here with ClassCastException rather than in the constructor.
         kotlin.jvm.functions.Function2 mixesCallback = (kotlin.jvm.functions.Function2) this.callback;
         MixesHandler mixesHandler = new MixesHandler(mixesCallback);
         ResultHandlers.onSuccess(result, mixesHandler);
         CustomerResponseHandler2 errorHandler = new CustomerResponseHandler2(1, mixesCallback);
         ResultHandlers.onFailure(result, errorHandler);
         break;
      default:
         ga.k_2.f(request, "<anonymous parameter 0>");
         ga.k_2.f(response, "<anonymous parameter 1>");
         ga.k_2.f(result, "result");
         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.callback;
         // The adapter discards the success value and only runs the action.
         kotlin.jvm.functions.Function1 successAdapter = v -> action.invoke();
         ResultHandlers.onSuccess(result, successAdapter);
         SearchActionHandler failureHandler = new SearchActionHandler(action, 5);
         ResultHandlers.onFailure(result, failureHandler);
      }

      return kotlin.Unit.INSTANCE;
   }
}
