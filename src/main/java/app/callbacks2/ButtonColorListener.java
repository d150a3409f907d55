/*
 * When the dialog is shown, sets the text of its three buttons to the button_text_for_positive
 * color resolved from the product detail activity.
 */
package app.callbacks2;

import com.caltanor.core.R;
import android.content.DialogInterface;

import androidx.appcompat.app.b_2;
import androidx.core.content.ContextCompat;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonColorListener implements DialogInterface.OnShowListener {
    public final ProductDetailActivityV2 activity;
    public final b_2 dialog;

    public ButtonColorListener(ProductDetailActivityV2 productDetailActivityV2, b_2 alertDialog) {
        this.activity = productDetailActivityV2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivityV2, "this$0");
        b_2 alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$b");
        // The color is resolved once against the activity and reused for all three calls; -1, -2
        // and -3 match DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        int color = ContextCompat.getColor(productDetailActivityV2, R.color.button_text_for_positive);
        alertDialog.e(-1).setTextColor(color);
        alertDialog.e(-2).setTextColor(color);
        alertDialog.e(-3).setTextColor(color);
    }
}
