/*
 * Shows a bottom sheet built from DialogBinding, with its button wired to DialogClickListener and
 * a cancel sent through CheckoutClickListener. The binding is created in onCreateDialog, so the
 * cancel handling depends on that having run first.
 */
package app.checkout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.DialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressSelector extends BottomSheetDialogFragment {
    public DialogBinding binding;
    /**
     * Callbacks that a host sets. The onCancel field is separate from the onCancel method that has
     * the same name.
     */
    public Function2<AddressSelector, String, Unit> onSubmit;
    public Function1<AddressSelector, Unit> onCancel;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        binding = DialogBinding.inflate(getLayoutInflater());
        binding.button.setOnClickListener(new DialogClickListener(this, 0));
        dialog.setContentView(binding.root);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        new CheckoutClickListener(this, 0).onClick(binding.root);
    }
}
