/*
 * Result function for customer requests that uses only its third argument. It passes that result
 * to a CustomerResponseHandler for success and to a CallbackDispatcher of kind 2 for failure, and
 * both feed the same callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import app.results.ResultHandlers;

public final class CustomerFetchFunction extends ga.l_2 implements fa.q_2 {
   public final kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit> callback;
   public final boolean storeCustomer;

   public CustomerFetchFunction(kotlin.jvm.functions.Function2 callback) {
      super(3);
      // The only constructor sets storeCustomer to false, so the handler built below never calls
      // createOrUpdateStorage.
      this.storeCustomer = false;
      this.callback = callback;
   }

   @Override
   public final Object c(Object requestValue, Object responseValue, Object resultValue) {
      Y3.x_2 request = (Y3.x_2) requestValue;
      Y3.A_2 response = (Y3.A_2) responseValue;
      g4.a_2 result = (g4.a_2) resultValue;
      ga.k_2.f(request, "<anonymous parameter 0>");
      ga.k_2.f(response, "<anonymous parameter 1>");
      ga.k_2.f(result, "result");
      kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit> callback = this.callback;
      CustomerResponseHandler handler = new CustomerResponseHandler(this.storeCustomer, callback);
      ResultHandlers.onSuccess(result, handler);
      ResultHandlers.onFailure(result, new CallbackDispatcher(2, callback));
      return kotlin.Unit.INSTANCE;
   }
}
