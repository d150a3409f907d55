/*
 * Plain bottom-sheet dialog fragment that adds no behaviour of its own.
 */
package app.checkout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SheetOwner extends BottomSheetDialogFragment {
}
