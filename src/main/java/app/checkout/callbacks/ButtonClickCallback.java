/*
 * Click listener for the products sheet: it always dismisses the sheet, and for kind 4 only it
 * then runs the continue callback when one is set.
 */
package app.checkout.callbacks;

import android.view.View;

import app.checkout.ProductsBottomSheet;

public final class ButtonClickCallback implements View.OnClickListener {
    public final ProductsBottomSheet sheet;
    public final int kind;

    public ButtonClickCallback(ProductsBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        if (kind == 4 && sheet.onContinue != null) sheet.onContinue.invoke();
    }
}
