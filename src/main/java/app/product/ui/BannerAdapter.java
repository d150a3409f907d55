/*
 * Feeds a list of banners into a RecyclerView. Each row loads the banner image with Glide and
 * shows or hides a publicity label from the banner's flag. Holders are created carrying the
 * adapter's click callback, and each bind attaches an ItemClickListener in mode 0 that hands the
 * bound banner to that callback. The list is kept as passed in, so later changes to it need the
 * usual adapter notify calls to appear.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdapter extends RecyclerView.Adapter {
    public final List<Banner> banners;
    public final Function1<Banner, Unit> onBannerClick;

    public BannerAdapter(List<Banner> banners, Function1<? super Banner, Unit> onBannerClick) {
        this.banners = banners;
        this.onBannerClick = (Function1<Banner, Unit>) onBannerClick;
    }

    @Override
    public final int getItemCount() {
        return banners.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Banner banner = banners.get(position);
        Context context = CoreApplication.getContext();
        RequestBuilder<Drawable> request = Glide.with(context).load(banner.getImage());
        androidx.fragment.app.B_2 binding = holder.binding;
        request.into((ImageView) binding.b);
        // 0 and 8 are View.VISIBLE and View.GONE, so for non-publicity banners the label takes no
        // space at all.
        int visibility = banner.isPublicity() ? 0 : 8;
        ((LinearLayout) binding.c).setVisibility(visibility);
        // A new listener is made on every bind so it captures the banner now at this position; a
        // recycled holder with an older listener would report a stale banner.
        ItemClickListener listener = new ItemClickListener(holder, banner, 0);
        ((ImageView) binding.b).setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558440, parent, false);
        // Tracks which required child is being looked up, so the exception below names the first
        // one that is missing.
        int missingId = 2131361933;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131361933);
        if (image != null) {
            missingId = 2131362761;
            LinearLayout publicityLabel = (LinearLayout) ViewBindings.findChildViewById(view, 2131362761);
            if (publicityLabel != null) {
                androidx.fragment.app.B_2 binding = new androidx.fragment.app.B_2((ConstraintLayout) view, image, publicityLabel);
                return new BannerViewHolder(binding, onBannerClick);
            }
        }
        // Reached only when a child lookup returned null; the message carries that ID's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
