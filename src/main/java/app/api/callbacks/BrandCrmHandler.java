/*
 * Turns a successful response value into a BrandCRMResponse and passes it to the stored
 * two-argument callback with a null error string. ResultDispatcher kind 0 creates it as the
 * success handler.
 */
package app.api.callbacks;

import com.google.gson.GsonBuilder;
import com.caltanor.core.api.responses.BrandCRMResponse;

import org.json.JSONObject;

public final class BrandCrmHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<BrandCRMResponse, String, kotlin.Unit> callback;

   public BrandCrmHandler(kotlin.jvm.functions.Function2<? super BrandCRMResponse, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<BrandCRMResponse, String, kotlin.Unit>) callback;
   }

   @Override
   public final Object invoke(Object value) {
      c4.a_2 response = (c4.a_2) value;
      ga.k_2.f(response, "it");
      JSONObject body = response.b();
      GsonBuilder builder = new GsonBuilder();
      // The JSONObject is re-serialized with toString so Gson can bind it, and a new Gson is built
      // on each call. An empty object "{}" yields a BrandCRMResponse with default field values.
      Object parsed = builder.create().fromJson(body.toString(), BrandCRMResponse.class);
      ga.k_2.e(parsed, "fromJson(...)");
      this.callback.invoke((BrandCRMResponse) parsed, null);
      return kotlin.Unit.INSTANCE;
   }
}
