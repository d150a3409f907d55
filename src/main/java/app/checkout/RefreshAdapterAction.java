/*
 * Refreshes a checkout sheet. It tells the sheet's list adapter that all of its data changed, then
 * asks the sheet to refresh the rest of its content.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SheetListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.runtime.KotlinIntrinsics;
import app.runtime.LambdaBase;

public final class RefreshAdapterAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final CheckoutSheet sheet;

    public RefreshAdapterAction(CheckoutSheet checkoutSheet) {
        super(0);
        this.sheet = checkoutSheet;
    }

    @Override
    public final Unit invoke() {
        CheckoutSheet checkoutSheet = this.sheet;
        SheetListBinding sheetListBinding = checkoutSheet.binding;
        // Running before the sheet's binding is set throws an uninitialized-property error instead
        // of skipping the refresh.
        if (sheetListBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = sheetListBinding.recycler.getAdapter();
        // When no adapter is attached yet, only refreshContent runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        checkoutSheet.refreshContent();
        return Unit.INSTANCE;
    }
}
