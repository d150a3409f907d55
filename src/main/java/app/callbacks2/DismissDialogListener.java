/*
 * Dialog click listener that dismisses the dialog whichever button was pressed; the which argument
 * is ignored.
 */
package app.callbacks2;

import android.content.DialogInterface;

import runtime.KotlinIntrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      KotlinIntrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dismiss();
   }
}
