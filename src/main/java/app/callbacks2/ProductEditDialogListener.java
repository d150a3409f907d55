/*
 * On a dialog click, builds and shows a second alert dialog whose view comes from an inflated
 * binding that holds an EditText, then reports the dialog's message string to CrashReporter. The
 * edit field and the activity go to a ProductQuantityClickListener, and a ButtonColorListener runs
 * when the new dialog is shown.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.b_2;

import com.google.firebase.auth.internal.e_2;
import com.caltanor.core.activities.ProductDetailActivityV2;
import dialogs.AlertDialogBuilder;
import reporting.CrashReporter;
import runtime.KotlinIntrinsics;

public final class ProductEditDialogListener implements DialogInterface.OnClickListener {
   public final ProductDetailActivityV2 activity;

   public ProductEditDialogListener(ProductDetailActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ProductDetailActivityV2 activity = this.activity;
      KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
      AlertDialogBuilder builder = new AlertDialogBuilder(activity);
      e_2 dialogBinding = e_2.a(activity.getLayoutInflater());
      builder.a.s = (LinearLayout)dialogBinding.a;
      EditText editDialog = (EditText)dialogBinding.b;
      KotlinIntrinsics.checkNotNullExpressionValue(editDialog, "editDialog");
      builder.j(2131952032);
      builder.d(2131951818);
      builder.h(2131952286, new ProductQuantityClickListener(editDialog, activity));
      builder.e(2131951719, (DialogInterface.OnClickListener)null);
      b_2 alertDialog = builder.a();
      // The on-show listener is attached before show() so that it receives the first showing of
      // the dialog.
      alertDialog.setOnShowListener(new ButtonColorListener(activity, alertDialog));
      alertDialog.show();

      // Reporting runs after the dialog is already up; any exception from it is printed and
      // swallowed, so the click handler never throws from this call.
      try {
         CrashReporter.report(activity, activity.getString(2131951818));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
