/*
 * Result function for card-list requests that uses only the result. It hands the result to
 * ResultHandlers.onSuccess with a PagarMeCardsHandler and to ResultHandlers.onFailure with a
 * PagarMeCardsErrorHandler. Both handlers wrap the same callback, so the caller receives (cards,
 * null) from one and (null, message) from the other.
 */
package app.api.callbacks;

import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import app.results.ResultHandlers;

public final class PagarMeCardsResultHandler extends ga.l_2 implements fa.q_2 {
   public final kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> callback;

   @Override
   public final Object c(Object requestValue, Object responseValue, Object resultValue) {
      Y3.x_2 request = (Y3.x_2) requestValue;
      Y3.A_2 response = (Y3.A_2) responseValue;
      g4.a_2 result = (g4.a_2) resultValue;
      ga.k_2.f(request, "<anonymous parameter 0>");
      ga.k_2.f(response, "<anonymous parameter 1>");
      ga.k_2.f(result, "result");
      kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> callback = this.callback;
      // Fresh handlers are made on every call and each holds only the callback, so no state
      // carries over from one result to the next.
      PagarMeCardsHandler successHandler = new PagarMeCardsHandler(callback);
      ResultHandlers.onSuccess(result, successHandler);
      PagarMeCardsErrorHandler errorHandler = new PagarMeCardsErrorHandler(callback);
      ResultHandlers.onFailure(result, errorHandler);
      return kotlin.Unit.INSTANCE;
   }

   public PagarMeCardsResultHandler(kotlin.jvm.functions.Function2<? super List<PagarMeCard>, ? super String, kotlin.Unit> callback) {
      super(3);
      this.callback = (kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }
}
