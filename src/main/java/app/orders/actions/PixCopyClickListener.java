/*
 * Runs one of two click handlers on a BaseActivity chosen by the selector. Selector 0 builds an
 * L9.c_2.h_2 from the clicked view with a fixed text inside OrderDetailActivity; any other value
 * copies the current order's Pix QR code to the clipboard from ConfirmationActivity and confirms
 * with a toast. The constructor takes the owner before the selector and there is no captured
 * object, so the copied code comes from the CurrentOrder singleton at click time.
 */
package app.orders.actions;

import X0.a_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import base.BaseActivity;
import app.databinding.OrderDetailBinding;

import com.caltanor.core.R;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.singletons.CurrentOrder;

import ga.k_2;

public final class PixCopyClickListener implements View.OnClickListener {
    // Chooses which of the merged click handlers runs
    public final int selector;
    /**
     * Cast to OrderDetailActivity for selector 0 and to ConfirmationActivity for any other
     * selector.
     */
    public final BaseActivity owner;

    public PixCopyClickListener(BaseActivity owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String pixCode = null;
        BaseActivity owner = this.owner;
        switch (selector) {
            case 0: {
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) owner;
                k_2.f(orderDetailActivity, "this$0");
                L9.c_2.h_2 tooltipBuilder = new L9.c_2.h_2(view);
                tooltipBuilder.w = "Este valor é apenas uma pré-autorização e não representa a cobrança final. A quantia final a ser cobrada pode variar conforme a separação do pedido.";
                tooltipBuilder.x = ColorStateList.valueOf(-1);
                OrderDetailBinding orderDetailBinding = orderDetailActivity.binding;
                // The colour is resolved from the tooltipBackground resource through the binding
                // root's context, so a null binding throws before the builder is finished.
                if (orderDetailBinding != null) {
                    tooltipBuilder.d = a_2.getColor(orderDetailBinding.rootView.getContext(), R.color.tooltipBackground);
                    tooltipBuilder.e = 8388611;
                    tooltipBuilder.i = 850;
                    tooltipBuilder.k = 15.0f;
                    tooltipBuilder.a = true;
                    tooltipBuilder.a();
                    return;
                }
                k_2.m("binding");
                throw null;
            }
            default: {
                int requestCode = ConfirmationActivity.REQUEST_CODE;
                ConfirmationActivity confirmationActivity = (ConfirmationActivity) owner;
                k_2.f(confirmationActivity, "this$0");
                PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                // With no PixInfo on the current order, pixCode stays null and null text goes to
                // the clipboard.
                if (pixInfo != null) {
                    pixCode = pixInfo.getPixQrCode();
                }
                ClipboardManager clipboardManager = a_2.getSystemService(confirmationActivity, ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("label", pixCode);
                // A missing ClipboardManager skips the copy, but the toast still appears.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(confirmationActivity, "C\u00f3digo copiado para a \u00e1rea de transfer\u00eancia", 1).show();
                return;
            }
        }
    }
}
