package app.api.callbacks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PagarMeCard$Companion$fromJson$type$1;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import app.json.JsonFieldReader;

/**
 * Success handler that turns the "cards" array into a card list via Gson.
 */
public final class PagarMeCardsHandler extends ga.l_2 implements fa.l_2 {
   public final fa.p_2<List<PagarMeCard>, String, R9.r_2> callback;

   public PagarMeCardsHandler(fa.p_2<? super List<PagarMeCard>, ? super String, R9.r_2> callback) {
      super(1);
      this.callback = (fa.p_2<List<PagarMeCard>, String, R9.r_2>) (fa.p_2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      JSONArray cards = JsonFieldReader.getArray((c4.a_2) value, "it", "cards");
      Gson gson = (new GsonBuilder()).create();
      // The type object keeps the list's element type, so Gson builds card objects instead of
      // generic maps.
      Type type = (new PagarMeCard$Companion$fromJson$type$1()).b();
      // A null array becomes the text "null", and Gson returns null for that input.
      List cardList = (List) gson.fromJson(String.valueOf(cards), type);
      this.callback.invoke(cardList, null);
      return R9.r_2.a;
   }
}
