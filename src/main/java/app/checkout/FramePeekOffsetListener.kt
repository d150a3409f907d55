/*
 * On show, sets the sheet's peek height to the given height minus 24 dp in pixels, measured
 * against the PaymentTypeSheet's activity.
 */
package app.checkout

import android.content.DialogInterface
import display.DimensionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class FramePeekOffsetListener(
    val height: Int,
    val fragment: PaymentTypeSheet,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        d.behavior.peekHeight = height - DimensionUtils.dpToPx(fragment.requireActivity(), 24)
    }
}
