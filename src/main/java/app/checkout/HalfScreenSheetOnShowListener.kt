/*
 * When the dialog shows, sets the bottom sheet's height to half the screen height and expands it,
 * doing nothing if the sheet view is missing.
 */
package app.checkout

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import app.util.ScreenUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HalfScreenSheetOnShowListener(val fragment: HalfHeightSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        val sheet = d.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        // A null context gives a height of 0 and so a zero-height sheet, while a non-null context
        // that is not an Activity throws on the cast.
        val screenHeight = (fragment.context as Activity?)?.let(ScreenUtils::getScreenSize)?.second?.toInt() ?: 0
        // Truncation applies, so 1921 becomes 960.
        val halfHeight = (screenHeight * 0.5).toInt()
        layoutParams?.height = halfHeight
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
