/*
 * Bottom sheet holding a vertical list. The binding exists only after onCreateDialog, so
 * refreshContent must be called after it.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.SheetListBinding;

public class CheckoutSheet extends BottomSheetDialogFragment {
    public SheetListBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        binding = SheetListBinding.inflate(getLayoutInflater());
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        dialog.setContentView(binding.root);
        return dialog;
    }

    public void refreshContent() {
        RecyclerView.Adapter<?> adapter = binding.recycler.getAdapter();
        // The list shows only when an adapter is set and has at least one item. With no adapter or
        // zero items it is GONE and takes no space.
        binding.recycler.setVisibility(adapter != null && adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
