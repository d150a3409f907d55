/*
 * On show, stops the bottom sheet from being dragged and sets its peek height to the pixel value
 * given at construction.
 */
package app.checkout

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeekHeightOnShowListener(val peekHeight: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        d.behavior.isDraggable = false
        d.behavior.peekHeight = peekHeight
    }
}
