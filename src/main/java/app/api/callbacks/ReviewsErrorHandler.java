/*
 * Failure handler for review-list requests that shares its callback type with ReviewsListHandler.
 * It reads the value as a Throwable and calls the callback with a null list and the error's
 * localized message, which may be null.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

public final class ReviewsErrorHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit> callback;

   public ReviewsErrorHandler(kotlin.jvm.functions.Function2<? super List<Review>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Y3.p_2) value;
      ga.k_2.f(error, "it");
      String message = error.getLocalizedMessage();
      this.callback.invoke(null, message);
      return kotlin.Unit.INSTANCE;
   }
}
