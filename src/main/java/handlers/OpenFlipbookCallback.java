/*
 * Takes the flipbook load reply as (flipbook, error): it first closes the loading dialog, then
 * either shows a failure toast or opens FlipbookVizualizationActivity with the flipbook under
 * "chosen", started from the fragment.
 */
package handlers;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.cart.handlers.OrderPaymentFragment;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.models.Flipbook;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OpenFlipbookCallback extends Lambda implements Function2 {
    public final FragmentActivity activity;
    public final OrderPaymentFragment fragment;

    public OpenFlipbookCallback(FragmentActivity activity, OrderPaymentFragment fragment) {
        super(2);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Closed directly instead of through DialogHolder.dismiss, so DialogHolder.dialog still
        // points at the closed dialog afterwards.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Flipbook flipbook = (Flipbook) p1;
        // Any non-null error, or a null flipbook, counts as failure.
        if (p2 != null || flipbook == null) {
            Toast.makeText(activity, "Ocorreram erros ao carregar o encarte.", Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(activity, FlipbookVizualizationActivity.class);
        intent.putExtra("chosen", flipbook);
        // Started through the fragment, which must still be attached to its activity.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
