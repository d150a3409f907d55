/*
 * Result function that attaches success and failure handlers to one two-argument callback, chosen
 * by kind. Kind 0 uses BrandCrmHandler with CallbackDispatcher kind 0. Any other kind uses
 * SuccessRelay with CallbackDispatcher kind 3.
 */
package app.api.callbacks;

import app.results.ResultHandlers;

public final class ResultDispatcher extends ga.l_2 implements fa.q_2 {
   public final kotlin.jvm.functions.Function2 callback;
   public final int kind;

   public ResultDispatcher(ga.l_2 callback, int kind) {
      super(3);
      this.kind = kind;
      // The ga.l_2 argument is cast to Function2 here, so an argument that does not implement it
      // fails at construction with ClassCastException.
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
         kotlin.jvm.functions.Function2 brandCallback = this.callback;
         BrandCrmHandler brandHandler = new BrandCrmHandler(brandCallback);
         ResultHandlers.onSuccess(result, brandHandler);
         ResultHandlers.onFailure(result, new CallbackDispatcher(0, brandCallback));
         break;
      default:
         ga.k_2.f(request, "<anonymous parameter 0>");
         ga.k_2.f(response, "<anonymous parameter 1>");
         ga.k_2.f(result, "result");
         kotlin.jvm.functions.Function2 otherCallback = this.callback;
         SuccessRelay simpleHandler = new SuccessRelay(otherCallback, null, null);
         ResultHandlers.onSuccess(result, simpleHandler);
         // CallbackDispatcher has no case 3, so kind 3 falls into its default branch. That branch
         // passes (null, localized message) just as kinds 0 and 2 do.
         ResultHandlers.onFailure(result, new CallbackDispatcher(3, otherCallback));
      }

      return kotlin.Unit.INSTANCE;
   }
}
