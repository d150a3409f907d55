/*
 * Bottom sheet for the CVV step. The CVV field gets a SearchTextWatcher, and the compose area
 * shows the shared checkout content. The chosen group and type and the onPaymentSelected callback
 * are fields that a host fills.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.CvvBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CvvDialog extends BottomSheetDialogFragment {
    public CvvBinding binding;
    public PaymentTypeGroup selectedGroup;
    public PaymentType selectedType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        binding = CvvBinding.inflate(getLayoutInflater());
        binding.cvvEditText.addTextChangedListener(new SearchTextWatcher(this));
        binding.composeView.setContent((Function2) CheckoutComposables.contentLambda);
        dialog.setContentView(binding.root);
        return dialog;
    }

    /**
     * Public route to dismiss for callers holding this sheet.
     */
    public void dismissDialog() {
        dismiss();
    }
}
