/*
 * Success handler for mix requests, created by ResultRouter kind 0. It reads the "mixes" array
 * from the response value through JsonFieldReader.getArray and converts it with
 * Mix.Companion.fromJsonArray. It then calls the callback with the list and a null error.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

public final class MixesHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

   public MixesHandler(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      JSONArray mixesJson = JsonFieldReader.getArray((c4.a_2) value, "it", "mixes");
      Mix.Companion companion = Mix.Companion;
      ga.k_2.c(mixesJson);
      List mixes = companion.fromJsonArray(mixesJson);
      this.callback.invoke(mixes, null);
      return kotlin.Unit.INSTANCE;
   }
}
