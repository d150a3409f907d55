/*
 * Success handler that takes the "visible_ratings" array from the response value through
 * JsonFieldReader.getArray and converts it with Review.Companion.fromJsonArray. It passes the
 * resulting list to the callback with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

import org.json.JSONArray;

import json.JsonFieldReader;

public final class ReviewsListHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit> callback;

   public ReviewsListHandler(kotlin.jvm.functions.Function2<? super List<Review>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      // Only the "visible_ratings" key is read, so ratings held under any other key are left out
      // of the list.
      JSONArray ratings = JsonFieldReader.getArray((c4.a_2) value, "it", "visible_ratings");
      Review.Companion companion = Review.Companion;
      ga.k_2.c(ratings);
      List reviews = companion.fromJsonArray(ratings);
      this.callback.invoke(reviews, null);
      return kotlin.Unit.INSTANCE;
   }
}
