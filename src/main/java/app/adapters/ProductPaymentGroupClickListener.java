/*
 * One click listener class serves two kinds of rows, chosen by type. Type 0 casts the holder to
 * ProductViewHolder2 and the item to Product and calls the holder's onRemoveClick. Any other value
 * casts them to PaymentTypeGroupViewHolder and PaymentTypeGroup and calls its onClick. The
 * callback is read from the holder at click time and skipped when null.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function1;
import ga.k_2;
import kotlin.Unit;

public final class ProductPaymentGroupClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    /**
     * Typed as Object so either a Product or a PaymentTypeGroup fits. The casts in onClick must
     * agree with type, or they throw ClassCastException.
     */
    public final Object item;

    public ProductPaymentGroupClickListener(RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // 0: product row, otherwise a payment group row
        switch (this.type) {
            case 0:
                ProductViewHolder2 this$0 = (ProductViewHolder2) this.holder;
                k_2.f(this$0, "this$0");
                Product product = (Product) this.item;
                k_2.f(product, "$product");
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> function1 = this$0.onRemoveClick;
                if (function1 != null) {
                    function1.invoke(product);
                    return;
                }
                return;
            default:
                PaymentTypeGroupViewHolder this$02 = (PaymentTypeGroupViewHolder) this.holder;
                k_2.f(this$02, "this$0");
                PaymentTypeGroup paymentGroup = (PaymentTypeGroup) this.item;
                k_2.f(paymentGroup, "$paymentGroup");
                kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit> function12 = this$02.onClick;
                if (function12 != null) {

                    function12.invoke(paymentGroup);
                    return;
                }
                return;
        }
    }
}
