/*
 * Reads the "cards" array from a successful response and binds it with Gson to a list of
 * PagarMeCard. The target Type comes from PagarMeCard$Companion$fromJson$type$1. The list is then
 * passed to the callback with a null error.
 */
package app.api.callbacks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PagarMeCard$Companion$fromJson$type$1;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

public final class PagarMeCardsHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> callback;

   public PagarMeCardsHandler(kotlin.jvm.functions.Function2<? super List<PagarMeCard>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      JSONArray cards = JsonFieldReader.getArray((c4.a_2) value, "it", "cards");
      Gson gson = (new GsonBuilder()).create();
      Type type = (new PagarMeCard$Companion$fromJson$type$1()).b();
      // If getArray returns null, String.valueOf yields "null" and Gson parses that JSON null to a
      // null list, so the callback receives two nulls.
      List cardList = (List) gson.fromJson(String.valueOf(cards), type);
      this.callback.invoke(cardList, null);
      return kotlin.Unit.INSTANCE;
   }
}
