/*
 * Handles the failure side of a custom-review request. The Y3.A_2 captured at construction decides
 * which arguments the callback receives, and the review argument is null in both branches.
 */
package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

public final class CustomReviewErrorHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit> callback;
   public final Y3.A_2 response;

   public CustomReviewErrorHandler(Y3.A_2 response, kotlin.jvm.functions.Function2<? super CustomReview, ? super String, kotlin.Unit> callback) {
      super(1);
      this.response = response;
      this.callback = (kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit>) callback;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast to Y3.p_2 and used as a Throwable. For any status other than 404, its
      // localized message, which may be null, becomes the callback's error text.
      Throwable error = (Y3.p_2) value;
      ga.k_2.f(error, "it");
      // A 404 is reported with neither a review nor an error message
      if (this.response.b == 404) {
         this.callback.invoke(null, null);
      } else {
         this.callback.invoke(null, error.getLocalizedMessage());
      }

      return kotlin.Unit.INSTANCE;
   }
}
