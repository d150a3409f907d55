/*
 * Bottom sheet base whose retry hook does nothing unless a subclass overrides it.
 */
package app.checkout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CartRetryFragment extends BottomSheetDialogFragment {
    public void retry() {
    }
}
