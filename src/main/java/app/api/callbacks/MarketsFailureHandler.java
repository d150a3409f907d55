package app.api.callbacks;

import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;

import org.json.JSONObject;

/**
 * Failure handler for the market search by CEP. A CEP that several neighborhoods share comes back
 * as {cep, neighborhoods}: the address takes it and the callback gets neither markets nor an
 * error, so that the screen asks for the neighborhood. Any other failure passes its message.
 */
public final class MarketsFailureHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit> callback;
   public final Y3.A_2 response;

   public MarketsFailureHandler(Y3.A_2 response, kotlin.jvm.functions.Function2<? super List<Market>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.response = response;
      this.callback = (kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit>) callback;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Y3.p_2) value;
      JSONObject body = FailureRelay.body(response);
      if (body != null && body.has("neighborhoods")) {
         ClientAddresss.current().instantiateWithJson(body);
         this.callback.invoke(null, null);
      } else {
         this.callback.invoke(null, FailureRelay.message(error));
      }
      return kotlin.Unit.INSTANCE;
   }
}
