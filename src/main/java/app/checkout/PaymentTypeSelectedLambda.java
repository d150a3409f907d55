/*
 * Row-click handler for PaymentTypeBottomSheet. It records the picked type on the sheet, swaps the
 * Compose area to content for that type, marks the type as selected on the adapter and redraws
 * every row. Each read of the sheet's binding throws if the binding was never set.
 */
package app.checkout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.adapters.PaymentTypeAdapter;
import app.databinding.PaymentTypeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypeSelectedLambda extends Lambda implements Function1 {
    public final PaymentTypeBottomSheet sheet;

    public PaymentTypeSelectedLambda(PaymentTypeBottomSheet paymentTypeBottomSheet) {
        super(1);
        this.sheet = paymentTypeBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentType paymentType = (PaymentType) obj;
        Intrinsics.checkNotNullParameter(paymentType, "it");
        PaymentTypeBottomSheet paymentTypeBottomSheet = this.sheet;
        PaymentTypeBinding paymentTypeBinding = paymentTypeBottomSheet.binding;
        if (paymentTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) paymentTypeBinding.recyclerView).getAdapter();
        // An adapter that is not a PaymentTypeAdapter, or no adapter at all, yields null, and the
        // selection is then not pushed to an adapter.
        PaymentTypeAdapter paymentTypeAdapter = adapter instanceof PaymentTypeAdapter ? (PaymentTypeAdapter) adapter : null;
        // Set before the Compose content and the adapter are updated, so the adapter copies the
        // new value from the sheet below.
        paymentTypeBottomSheet.selectedType = paymentType;
        PaymentTypeBinding paymentTypeBinding2 = paymentTypeBottomSheet.binding;
        if (paymentTypeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ComposeView) paymentTypeBinding2.composeView).setContent(new S.a_2(1917597280, true, new PaymentTypeContentLambda(paymentTypeBottomSheet, paymentType)));
        if (paymentTypeAdapter != null) {
            paymentTypeAdapter.selectedPaymentType = paymentTypeBottomSheet.selectedType;
        }
        PaymentTypeBinding paymentTypeBinding3 = paymentTypeBottomSheet.binding;
        if (paymentTypeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) paymentTypeBinding3.recyclerView).getAdapter();
        if (adapter2 != null) {
            // notifyDataSetChanged redraws every row, so both the previously selected row and the
            // new one reflect the change.
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
