/*
 * Shows mixes as carousels, one MixCarouselHolder per mix, each bound with its mix, the current
 * display mode and the adapter's three callbacks. One RecycledViewPool is created with the adapter
 * and passed to every holder's bind. Item IDs come from mix IDs. The display mode is read at bind
 * time, so after setDisplayMode the rows already on screen keep their old mode until they are
 * rebound.
 */
package app.product.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.databinding.MixCarouselBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisplayModeListener {
    public final List<Mix> mixes;
    public DisplayMode displayMode;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onProductAction;
    public final boolean useThirdOfWidth;
    /**
     * Created once for the adapter's lifetime and handed to each holder on every bind.
     */
    public final RecyclerView.RecycledViewPool sharedPool;

    public MixAdapter(List<Mix> mixes, DisplayMode displayMode, Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick,
            Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAction, boolean useThirdOfWidth) {
        this.mixes = mixes;
        this.displayMode = displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductAction = (Function1<Product, Unit>) onProductAction;
        this.useThirdOfWidth = useThirdOfWidth;
        sharedPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void setDisplayMode(DisplayMode newDisplayMode) {
        // Only stores the value; nothing here refreshes bound rows, so the caller has to trigger a
        // rebind for the change to show.
        displayMode = newDisplayMode;
    }

    @Override
    public final int getItemCount() {
        return mixes.size();
    }

    @Override
    public final long getItemId(int position) {
        // Mix ID is used as the item ID; RecyclerView only relies on it when stable IDs are
        // enabled for the adapter, and it should then be unique across mixes.
        return mixes.get(position).getId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Mix mix = mixes.get(position);
        // onCreateViewHolder only creates MixCarouselHolder, so for holders from this adapter this
        // check always passes.
        if (viewHolder instanceof MixCarouselHolder) {
            MixCarouselHolder holder = (MixCarouselHolder) viewHolder;
            DisplayMode mode = this.displayMode;
            holder.bind(mix, sharedPool, mode, onMixClick, onProductClick, onProductAction);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MixCarouselBinding binding = MixCarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Optionally size each item to a third of the parent's width
        Integer itemWidth = this.useThirdOfWidth ? Integer.valueOf(parent.getMeasuredWidth() / 3) : null;
        // Width is measured when the holder is created: a 1000-pixel parent gives 333-pixel items
        // by integer division, and a parent not yet measured gives 0.
        MixCarouselHolder holder = new MixCarouselHolder(binding, itemWidth);
        RecyclerView carousel = (RecyclerView) holder.binding.recyclerView;
        new androidx.recyclerview.widget.u_2().a(carousel);
        return holder;
    }
}
