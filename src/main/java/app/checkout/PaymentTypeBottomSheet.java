/*
 * Bottom sheet that lists payment types in a RecyclerView, with a button and a Compose area.
 * onCreateDialog inflates the binding and installs the peek-height show listener. onStart then
 * wires the layout manager, adapter, button listener and initial Compose content, once per
 * binding. Picking a row goes through PaymentTypeSelectedLambda, which writes selectedType back
 * here and redraws the list and the Compose area.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.R;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import app.adapters.PaymentTypeAdapter;
import app.databinding.PaymentTypeBinding;
import app.listeners.FragmentClickListener;
import app.util.ScreenUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeBottomSheet extends BottomSheetDialogFragment {
    public PaymentTypeBinding binding;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public PaymentTypeGroup paymentTypeGroup;
    /**
     * Must be assigned before the first onStart. The adapter gets the list object held at that
     * moment, so assigning a new list afterwards does not reach it.
     */
    public List<PaymentType> paymentTypes = CollectionsKt.emptyList();
    public List<PaymentTypeGroup> groups = CollectionsKt.emptyList();
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onSelected;
    /**
     * Written by PaymentTypeSelectedLambda when a row is picked; null until then.
     */
    public PaymentType selectedType;

    @Override
    public final int getTheme() {
        return R.style.Theme_CaltanorPaymentsAdapter;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The show listener gets the second value of the screen-size pair from ScreenUtils as an
        // int, read once when the dialog is created.
        bottomSheetDialog.setOnShowListener(new PeekHeightOnShowListener2(((Number) ScreenUtils.getScreenSize(requireActivity()).getSecond()).intValue()));
        PaymentTypeBinding inflate = PaymentTypeBinding.inflate(getLayoutInflater());
        // onCreateDialog runs before onStart in the dialog fragment lifecycle, so the binding is
        // normally set by the time onStart reads it.
        this.binding = inflate;
        bottomSheetDialog.setContentView(inflate.root);
        return bottomSheetDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        PaymentTypeBinding existingBinding = this.binding;
        // When the fragment restarts, it finds the adapter already set and returns, so the
        // adapter, its selection and the Compose content picked by the user survive. A null
        // binding falls through to the check below, which throws.
        if (existingBinding != null && ((RecyclerView) existingBinding.recyclerView).getAdapter() != null) {
            // Already set up for this dialog; keep the current selection and content.
            return;
        }
        PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(this.paymentTypes, new PaymentTypeSelectedLambda(this));
        PaymentTypeBinding paymentTypeBinding = this.binding;
        if (paymentTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) paymentTypeBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        PaymentTypeBinding paymentTypeBinding2 = this.binding;
        if (paymentTypeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) paymentTypeBinding2.recyclerView).setAdapter(paymentTypeAdapter);
        PaymentTypeBinding paymentTypeBinding3 = this.binding;
        if (paymentTypeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) paymentTypeBinding3.button).setOnClickListener(new FragmentClickListener(this, 3));
        PaymentTypeBinding paymentTypeBinding4 = this.binding;
        if (paymentTypeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ComposeView) paymentTypeBinding4.composeView).setContent((Function2) CheckoutComposables.contentLambda);
    }
}
