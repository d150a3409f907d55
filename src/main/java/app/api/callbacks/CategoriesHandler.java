/*
 * Builds Category objects from the "subcategories" array, read from the response value through
 * JsonFieldReader.getArray, using Category.Companion.fromJsonArray. It then calls the callback
 * with that list and a null error.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

public final class CategoriesHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit> callback;

   public CategoriesHandler(kotlin.jvm.functions.Function2<? super List<Category>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast to c4.a_2 here, so a value of any other type fails with
      // ClassCastException before anything is read.
      JSONArray subcategories = JsonFieldReader.getArray((c4.a_2) value, "it", "subcategories");
      Category.Companion companion = Category.Companion;
      ga.k_2.c(subcategories);
      List categories = companion.fromJsonArray(subcategories);
      this.callback.invoke(categories, null);
      return kotlin.Unit.INSTANCE;
   }
}
