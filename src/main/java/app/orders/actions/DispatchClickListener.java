/*
 * Runs one of three click handlers chosen by the selector. Selector 0 copies a code string to the
 * clipboard from an OrderDetailActivity and confirms with a toast, 1 hands a MedicineKind to its
 * view holder's kind callback, and any other value hands a MissingItemOption to its holder's
 * option callback. owner and captured are cast according to the selector, so callers must pass
 * them in the matching pairing.
 */
package app.orders.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.adapters.MissingItemOptionViewHolder;
import app.product.ui.MedicineKindViewHolder;

import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.MedicineKind;

import kotlin.Unit;

import X0.a_2;

import kotlin.jvm.functions.Function1;

import ga.k_2;

public final class DispatchClickListener implements View.OnClickListener {
    // Chooses which of the merged click handlers runs
    public final int selector;
    /**
     * The screen or view holder whose handler runs; its type depends on selector.
     */
    public final Object owner;
    /**
     * For selector 0 this must be the String to copy; otherwise the MedicineKind or
     * MissingItemOption passed on.
     */
    public final Object captured;

    public DispatchClickListener(int selector, Object owner, Object captured) {
        this.selector = selector;
        this.owner = owner;
        this.captured = captured;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object captured = this.captured;
        Object owner = this.owner;
        switch (selector) {
            case 0: {
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) owner;
                k_2.f(orderDetailActivity, "this$0");
                ClipboardManager clipboardManager = a_2.getSystemService(orderDetailActivity, ClipboardManager.class);
                // The text is stored under the fixed label "label".
                ClipData newPlainText = ClipData.newPlainText("label", (String) captured);
                // When no ClipboardManager comes back nothing is copied, yet the confirmation
                // toast below is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The toast text is a fixed literal rather than a string resource.
                Toast.makeText(orderDetailActivity, "C\u00f3digo copiado para a \u00e1rea de transfer\u00eancia", 1).show();
                return;
            }
            case 1: {
                MedicineKindViewHolder medicineKindViewHolder = (MedicineKindViewHolder) owner;
                k_2.f(medicineKindViewHolder, "this$0");
                MedicineKind medicineKind = (MedicineKind) captured;
                k_2.f(medicineKind, "$medicineKind");
                kotlin.jvm.functions.Function1<MedicineKind, ?> onKindClick = medicineKindViewHolder.onKindClick;
                // The callback is optional; a null one makes the click a no-op.
                if (onKindClick != null) {
                    onKindClick.invoke(medicineKind);
                }
                return;
            }
            default: {
                MissingItemOptionViewHolder missingItemOptionViewHolder = (MissingItemOptionViewHolder) owner;
                k_2.f(missingItemOptionViewHolder, "this$0");
                MissingItemOption missingItemOption = (MissingItemOption) captured;
                k_2.f(missingItemOption, "$missingItemOption");
                kotlin.jvm.functions.Function1<MissingItemOption, ?> onOptionClick = missingItemOptionViewHolder.onOptionClick;
                if (onOptionClick != null) {
                    // Same rule as above: without an option callback the click does nothing.
                    onOptionClick.invoke(missingItemOption);
                }
                return;
            }
        }
    }
}
