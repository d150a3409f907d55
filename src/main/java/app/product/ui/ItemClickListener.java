/*
 * Forwards a click to a banner callback in mode 0, or to a main menu callback for any other mode.
 * It casts the stored holder and item to the types that mode expects. If the chosen callback is
 * null, the click does nothing.
 */
package app.product.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MainMenuViewHolder;

import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.orders.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * BannerAdapter passes 0; any other value is taken to mean a main menu row.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    /**
     * Typed as Comparable so one field can hold either a Banner or a MainMenuItem, which means
     * both must implement Comparable.
     */
    public final Comparable item;

    public ItemClickListener(RecyclerView.ViewHolder holder, Comparable item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                    Banner banner = (Banner) this.item;
                    Function1<Banner, Unit> callback = bannerHolder.onBannerClick;
                    if (callback != null) {
                        callback.invoke(banner);
                    }
                    return;
                }
            default:
                {
                    MainMenuViewHolder menuHolder = (MainMenuViewHolder) holder;
                    MainMenuItem menuItem = (MainMenuItem) this.item;
                    Function1<MainMenuItem, Unit> callback = menuHolder.onItemClick;
                    if (callback != null) {
                        callback.invoke(menuItem);
                    }
                    return;
                }
        }
    }
}
