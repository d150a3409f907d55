/*
 * Forwards a compound button's checked state to the flash of the BarScannerActivity's scanner
 * view, so toggling the button sets the flash to match.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import com.caltanor.core.activities.BarScannerActivity;
import runtime.KotlinIntrinsics;
import scanner.CodeScannerView;

public final class FlashToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final BarScannerActivity scanner;

   public FlashToggleListener(BarScannerActivity scanner) {
      this.scanner = scanner;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int requestCode = BarScannerActivity.REQUEST_CODE;
      BarScannerActivity activity = this.scanner;
      KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
      CodeScannerView scannerView = activity.mScannerView;
      // mScannerView is assigned elsewhere in the activity; a toggle that arrives before that
      // fails instead of being ignored.
      if (scannerView != null) {
         scannerView.setFlash(isChecked);
      } else {
         KotlinIntrinsics.throwUninitializedProperty("mScannerView");
         throw null;
      }
   }
}
