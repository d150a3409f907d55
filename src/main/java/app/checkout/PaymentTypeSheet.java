/*
 * A bottom sheet that lists payment type groups. onCreateDialog inflates the binding and sets it
 * as the dialog content. onStart then gives the recycler a layout manager and an adapter over
 * paymentTypeGroups, wires the button and sets the compose content. The binding must be assigned
 * by onCreateDialog before onStart runs, or every access in onStart throws an
 * uninitialized-property error.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeGroupAdapter;
import app.checkout.callbacks.CallbackClickListener;
import app.collections.NoneStatus;
import app.databinding.PaymentTypeSheetBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.KotlinIntrinsics;
import app.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

public final class PaymentTypeSheet extends BottomSheetDialogFragment {

    public PaymentTypeSheetBinding binding;

    public androidx.fragment.app.FragmentManager fragmentManager;

    /**
     * Starts as NoneStatus.EMPTY and is read on each onStart, so a list assigned later shows only
     * after the sheet starts again.
     */
    public List<PaymentTypeGroup> paymentTypeGroups = NoneStatus.EMPTY;

    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentTypeSelected;

    public PaymentTypeGroup selectedPaymentTypeGroup;

    @Override
    public final void onStart() {
        super.onStart();
        List<PaymentTypeGroup> list = this.paymentTypeGroups;
        // A fresh adapter is built on every start, wrapping the list as it is at that moment
        // together with a click handler bound to this sheet.
        PaymentTypeGroupClickHandler paymentTypeGroupClickHandler = new PaymentTypeGroupClickHandler(this);
        PaymentTypeGroupAdapter paymentTypeGroupAdapter = new PaymentTypeGroupAdapter(list, paymentTypeGroupClickHandler);
        PaymentTypeSheetBinding paymentTypeSheetBinding = this.binding;
        if (paymentTypeSheetBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        ((RecyclerView) paymentTypeSheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        PaymentTypeSheetBinding paymentTypeSheetBinding2 = this.binding;
        if (paymentTypeSheetBinding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        ((RecyclerView) paymentTypeSheetBinding2.recyclerView).setAdapter(paymentTypeGroupAdapter);
        PaymentTypeSheetBinding paymentTypeSheetBinding3 = this.binding;
        if (paymentTypeSheetBinding3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        ((Button) paymentTypeSheetBinding3.button).setOnClickListener(new CallbackClickListener(this, 5));
        PaymentTypeSheetBinding paymentTypeSheetBinding4 = this.binding;
        if (paymentTypeSheetBinding4 != null) {
            ((ComposeView) paymentTypeSheetBinding4.composeView).setContent((kotlin.jvm.functions.Function2) CheckoutComposables.contentLambda);
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
    }

    @Override
    public final int getTheme() {
        // Returns a fixed style resource id as the sheet's theme.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The second component of the screen size is handed to the show listener together with
        // this sheet.
        int intValue = ((Number) ScreenUtils.getScreenSize(requireActivity()).getSecond()).intValue();
        dialog.setOnShowListener(new FramePeekOffsetListener(intValue, this));
        // The binding is created here, and onStart depends on this assignment having happened.
        PaymentTypeSheetBinding inflate = PaymentTypeSheetBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        dialog.setContentView(inflate.root);
        return dialog;
    }
}
