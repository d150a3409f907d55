/*
 * Builds a Customer from the "customer" object of a successful response and passes it to the
 * callback with a null error. When saveToStorage is true and the customer is not null, it first
 * stores the customer through createOrUpdateStorage.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import org.json.JSONObject;

import json.ResultHandlers;

public final class CustomerResponseHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit> callback;
   public final boolean saveToStorage;

   public CustomerResponseHandler(boolean saveToStorage, kotlin.jvm.functions.Function2<? super Customer, ? super String, kotlin.Unit> callback) {
      super(1);
      this.saveToStorage = saveToStorage;
      this.callback = (kotlin.jvm.functions.Function2<Customer, String, kotlin.Unit>) callback;
   }

   @Override
   public final Object invoke(Object value) {
      c4.a_2 response = (c4.a_2) value;
      ga.k_2.f(response, "it");
      JSONObject customerJson = ResultHandlers.getJsonObject("customer", response.b());
      // If getJsonObject returned null, String.valueOf gives the text "null", and that text is
      // what Customer.fromJson receives.
      Customer customer = Customer.Companion.fromJson(String.valueOf(customerJson));
      if (this.saveToStorage) {
         if (customer != null) {
            customer.createOrUpdateStorage();
         }
      }

      this.callback.invoke(customer, null);
      return kotlin.Unit.INSTANCE;
   }
}
