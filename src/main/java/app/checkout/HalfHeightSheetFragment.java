/*
 * Bottom sheet base that attaches HalfScreenSheetOnShowListener to each dialog it creates, so the
 * listener runs whenever that dialog is shown.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class HalfHeightSheetFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new HalfScreenSheetOnShowListener(this));
        return dialog;
    }
}
