/*
 * Shows a long toast of a string resource on the InformationActivity, replacing the toast
 * currently held in the shared ToastHolder slot that CheckoutAction also uses, and logs the same
 * text.
 */
package app.callbacks2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import toasts.ToastHolder;

public final class ShowToastAction extends LambdaBase implements Function0 {
   public final InformationActivity activity;
   public final int messageRes;

   public ShowToastAction(InformationActivity activity, int messageRes) {
      super(0);
      this.activity = activity;
      this.messageRes = messageRes;
   }

   @Override
   public final Object invoke() {
      Context context = (Context)this.activity;
      KotlinIntrinsics.checkNotNullParameter(context, "context");
      // Replace any toast that is still showing
      Toast toast = ToastHolder.current;
      if (toast != null) {
         toast.cancel();
      }

      // The slot is emptied before makeText, so it never points at the cancelled toast.
      ToastHolder.current = null;
      int messageRes = this.messageRes;
      // The resource string is resolved twice, once for the toast and once for the log, with the
      // activity as context both times.
      ToastHolder.current = Toast.makeText(context, context.getString(messageRes), 1);
      Log.d("A", context.getString(messageRes));
      toast = ToastHolder.current;
      if (toast != null) {
         toast.show();
      }

      return Unit.INSTANCE;
   }
}
