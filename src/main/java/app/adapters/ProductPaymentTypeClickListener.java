/*
 * Click listener shared by product rows and payment type rows, chosen by type. Type 0 leaves the
 * switch and calls the product holder's onDetailsClick with the Product. Any other value calls
 * PaymentTypeViewHolder2's onClick with the PaymentType. Callbacks are read at click time and
 * skipped when null.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function1;
import ga.k_2;
import kotlin.Unit;

import java.io.Serializable;

public final class ProductPaymentTypeClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    /**
     * Serializable so both item kinds fit. Holder and item must match type, or the casts throw
     * ClassCastException.
     */
    public final Serializable item;

    public ProductPaymentTypeClickListener(RecyclerView.ViewHolder holder, Serializable serializable, int type) {
        this.type = type;
        this.holder = holder;
        this.item = serializable;
    }

    @Override
    public final void onClick(View view) {
        // 0: product row, otherwise a payment type row
        switch (this.type) {
            case 0:
                // Breaks out to the product handling after the switch.
                break;
            default:
                PaymentTypeViewHolder2 this$0 = (PaymentTypeViewHolder2) this.holder;
                k_2.f(this$0, "this$0");
                PaymentType paymentType = (PaymentType) this.item;
                k_2.f(paymentType, "$paymentType");
                kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> function1 = this$0.onClick;
                if (function1 != null) {
                    function1.invoke(paymentType);
                    return;
                }
                return;
        }
        // Reached only for type 0, because the default branch returns before this point.
        ProductViewHolder2 this$02 = (ProductViewHolder2) this.holder;
        k_2.f(this$02, "this$0");
        Product product = (Product) this.item;
        k_2.f(product, "$product");
        kotlin.jvm.functions.Function1<Product, kotlin.Unit> function12 = this$02.onDetailsClick;
        if (function12 != null) {
            function12.invoke(product);
        }
    }
}
