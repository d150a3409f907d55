/*
 * Holds a banner row's binding, whose root becomes the item view, plus the banner click callback
 * that ItemClickListener reads on each click and skips when it is null.
 */
package app.product.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final androidx.fragment.app.B_2 binding;
    public final Function1<Banner, Unit> onBannerClick;

    public BannerViewHolder(androidx.fragment.app.B_2 binding, Function1<? super Banner, Unit> onBannerClick) {
        super((ConstraintLayout) binding.a);
        this.binding = binding;
        this.onBannerClick = (Function1<Banner, Unit>) onBannerClick;
    }
}
