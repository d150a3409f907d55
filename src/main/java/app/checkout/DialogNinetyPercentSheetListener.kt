/*
 * On show, resizes a CheckoutPaymentDialog's bottom sheet to 90 percent of the screen height and
 * expands it; if the sheet view is not found, nothing changes.
 */
package app.checkout

import android.content.DialogInterface
import android.view.View
import app.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogNinetyPercentSheetListener(val fragment: CheckoutPaymentDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        val screenHeight = ScreenUtils.getScreenSize(fragment.requireActivity()).second.toInt()
        // The second value of the screen size pair is scaled and truncated, so 2000 becomes 1800;
        // a null layoutParams leaves the height untouched.
        layoutParams?.height = (screenHeight * 0.90).toInt()
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
