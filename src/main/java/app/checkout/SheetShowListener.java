/*
 * Show listener that, once a bottom-sheet dialog is displayed, finds the Material
 * design_bottom_sheet container and moves its behaviour to the fully expanded state.
 */
package app.checkout;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final Fragment sheet;

    public SheetShowListener(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        View view = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // When the container is not found, the sheet keeps its default state instead of failing.
        if (view != null) BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
