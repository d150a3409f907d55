/*
 * Cancels the dialog whose button was clicked, whichever button it was; a null dialog fails the
 * parameter check first.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.caltanor.core.activities.ProductDetailActivityV2;

import runtime.KotlinIntrinsics;

public final class DialogCancelListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KotlinIntrinsics.checkParameterIsNotNull(dialog, "dialog");
        dialog.cancel();
    }
}
