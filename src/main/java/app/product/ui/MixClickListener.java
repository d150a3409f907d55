/*
 * Reports a click on a mix along with a position. The position is the holder's adapter position
 * when the mix has more than one product, otherwise 0. A null callback makes the click a no-op.
 */
package app.product.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function2;

public final class MixClickListener implements View.OnClickListener {
    public final Function2 onMixClick;
    public final Mix mix;
    public final ProductViewHolder holder;

    public MixClickListener(Function2 onMixClick, Mix mix, ProductViewHolder holder) {
        this.onMixClick = onMixClick;
        this.mix = mix;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Mix mix = this.mix;
        // Example: a three-product mix clicked at position 2 reports 2, a one-product mix reports
        // 0; for multi-product mixes, a holder no longer bound reports -1.
        RecyclerView.ViewHolder holder = this.holder;
        Function2 callback = this.onMixClick;
        if (callback != null) {
            // Single-product mixes always report position 0
            callback.invoke(mix, mix.getProducts().size() > 1 ? holder.getAdapterPosition() : 0);
        }
    }
}
