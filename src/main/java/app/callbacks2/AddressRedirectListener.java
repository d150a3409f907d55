/*
 * Opens the address screen when a button is tapped on a dialog shown over the product detail
 * screen, using the stored product detail activity as the context.
 */
package app.callbacks2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class AddressRedirectListener implements DialogInterface.OnClickListener {
    public final ProductDetailActivityV2 activity;

    public AddressRedirectListener(ProductDetailActivityV2 productDetailActivityV2) {
        this.activity = productDetailActivityV2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so any button wired to this listener opens the
        // same screen.
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        context.startActivity(new Intent(context, AddressActivity.class));
    }
}
