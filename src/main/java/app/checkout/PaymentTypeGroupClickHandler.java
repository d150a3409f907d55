/*
 * Records the tapped payment group on its sheet. When the list uses PaymentTypeGroupAdapter, it
 * gives the adapter the same group and rebinds every row.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import app.adapters.PaymentTypeGroupAdapter;

public final class PaymentTypeGroupClickHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final PaymentTypeSheet sheet;

    public PaymentTypeGroupClickHandler(PaymentTypeSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object o) {
        sheet.selectedPaymentTypeGroup = (PaymentTypeGroup) o;
        RecyclerView.Adapter adapter = sheet.binding.recyclerView.getAdapter();
        // With any other adapter, or none, only the sheet's field changes.
        if (adapter instanceof PaymentTypeGroupAdapter) {
            ((PaymentTypeGroupAdapter) adapter).selectedGroup = (PaymentTypeGroup) o;
            adapter.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
