/*
 * Shows a vertical list of sections, one per ProductSectionedAdapterItem: a category header label,
 * a carousel for one mix, or a paged block of sponsored products. getItemViewType picks the row
 * kind from which item field is set, onCreateViewHolder builds the matching views, and
 * onBindViewHolder fills them. The current DisplayMode is shared state read only while binding, so
 * it decides which of the sponsored block's two pagers is shown on the next bind. The click
 * callbacks and one RecycledViewPool are handed down to the nested adapters and carousels.
 */
package app.product.ui;

import app.product.databinding.LabelBinding;
import app.databinding.MixCarouselBinding;
import app.product.databinding.MixSectionBinding;
import databinding.ProductCardBinding;
import app.product.paging.PageSnapper;
import app.product.util.CollectionUtils;
import display.DimensionUtils;
import app.product.util.ListUtils;
import app.product.util.MutableCollectionUtils;
import app.product.util.ViewFinder;
import app.util.ViewInflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisplayModeListener {

    /**
     * The caller's list is stored as is, not copied, so every count, type and bind reads whatever
     * that list holds at the moment of the call.
     */
    public final List<ProductSectionedAdapterItem> items;
    public DisplayMode displayMode;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onSecondaryProductClick;
    /**
     * Created once per adapter and passed to every carousel bind, so all nested carousels share
     * the same pool of recycled item views.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public ProductSectionedAdapter(
            final ArrayList<ProductSectionedAdapterItem> items,
            final DisplayMode displayMode,
            final Function2<Mix, Integer, Unit> onMixClick,
            final Function1<Product, Unit> onProductClick,
            final Function1<Product, Unit> onSecondaryProductClick
    ) {
        super();
        this.items = items;
        this.displayMode = displayMode;
        this.onMixClick = onMixClick;
        this.onProductClick = onProductClick;
        this.onSecondaryProductClick = onSecondaryProductClick;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void setDisplayMode(final DisplayMode newDisplayMode) {
        this.displayMode = newDisplayMode;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(final int position) {
        // The id comes from the item's hashCode, which ProductSectionedAdapterItem computes from
        // its three fields, so equal items get equal ids.
        return items.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(final int position) {
        final ProductSectionedAdapterItem item = items.get(position);
        // Category wins over sponsoredMixes, which wins over mix: an item with both category and
        // sponsoredMixes gives 1, and one with only mix gives 3. An item with all three fields
        // null also gives 3, and its carousel bind is then skipped because mix is null.
        return (item.category != null) ? 1 : (item.sponsoredMixes != null) ? 4 : 3;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProductSectionedAdapterItem item = items.get(position);

        // Each branch binds only when the field it needs is non-null; otherwise the holder is left
        // as it was.
        if (holder instanceof LabelViewHolder) {
            Category category = item.category;
            if (category != null) {
                LabelBinding binding = ((LabelViewHolder) holder).binding;
                TextView headerTextView = (TextView) binding.headerTextView;
                headerTextView.setText(category.getDisplayName());
                headerTextView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MixCarouselHolder) {
            Mix mix = item.mix;
            if (mix != null) {
                ((MixCarouselHolder) holder).bind(mix, recycledViewPool, displayMode, onMixClick, onProductClick, onSecondaryProductClick);
            }
        } else if (holder instanceof MixViewHolder) {
            List<Mix> sponsoredMixes = item.sponsoredMixes;
            if (sponsoredMixes != null) {
                MixViewHolder mixHolder = (MixViewHolder) holder;
                DisplayMode mode = displayMode;
                // The holder's own list is cleared and refilled in place because both MixAdapters
                // built below were given this same list instance, so they see the new content
                // without being recreated.
                ArrayList<Mix> mixes = mixHolder.mixes;
                mixes.clear();

                // Every product of every sponsored mix becomes its own single-product mix
                ArrayList<Mix> productMixes = new ArrayList<>();
                for (Mix sponsoredMix : sponsoredMixes) {
                    Iterable<Product> products = sponsoredMix.getProducts();
                    ArrayList<Mix> mixesOfProducts = new ArrayList<>(CollectionUtils.sizeOrDefault(products));
                    for (Product product : products) {
                        // Each product is wrapped in a new Mix keyed by the product's id. For
                        // example, sponsored mixes with 3 and 4 products give 7 single-product
                        // mixes, in their original order.
                        mixesOfProducts.add(new Mix(product.getId(), ListUtils.listOf(product)));
                    }
                    MutableCollectionUtils.addAll(productMixes, mixesOfProducts);
                }
                mixes.addAll(productMixes);

                MixSectionBinding binding = mixHolder.binding;

                // The pager setup runs once per holder. The page counts are set again on every
                // bind below, since the number of mixes may change.
                if (mixHolder.gridAdapter == null) {
                    RecyclerView gridViewPager = binding.gridViewPager;
                    Category category = Category.Companion.getDefault();
                    MixAdapter gridAdapter = new MixAdapter(mixes, DisplayMode.GRID, category, onMixClick, onProductClick, onSecondaryProductClick, true);
                    gridViewPager.setItemAnimator(null);
                    mixHolder.gridAdapter = gridAdapter;
                    gridViewPager.setAdapter(gridAdapter);
                    gridViewPager.getContext();
                    // Span count 2 with orientation 0 (horizontal) lays the mixes out in two rows
                    // that scroll sideways.
                    gridViewPager.setLayoutManager(new GridLayoutManager(gridViewPager.getContext(), 2, 0, false));
                    gridViewPager.setNestedScrollingEnabled(false);
                    gridViewPager.setHasFixedSize(true);
                    AnyViewIndicator gridCircleIndicator = binding.gridCircleIndicator;
                    // Grid pages show 6 products each
                    gridCircleIndicator.setItemCount((int) Math.ceil((double) mixes.size() / 6));
                    gridCircleIndicator.setCurrentPosition(0);
                    // The snapper gets the same page size of 6 used for the indicator count, and
                    // the scroll listener is given the indicator it updates.
                    new PageSnapper(6).attachToRecyclerView(gridViewPager);
                    gridViewPager.addOnScrollListener(new SixColumnScrollListener(gridCircleIndicator));
                }

                if (mixHolder.listAdapter == null) {
                    RecyclerView listViewPager = binding.listViewPager;
                    Category category = Category.Companion.getDefault();
                    mixHolder.listAdapter = new MixAdapter(mixes, DisplayMode.LIST, category, onMixClick, onProductClick, onSecondaryProductClick, false);
                    listViewPager.setItemAnimator(null);
                    listViewPager.setAdapter(mixHolder.listAdapter);
                    listViewPager.getContext();
                    // Same two-row horizontal layout as the grid pager; only the MixAdapter's
                    // mode, its last flag and the page size of 2 differ.
                    listViewPager.setLayoutManager(new GridLayoutManager(listViewPager.getContext(), 2, 0, false));
                    listViewPager.setNestedScrollingEnabled(false);
                    listViewPager.setHasFixedSize(true);
                    AnyViewIndicator listCircleIndicator = binding.listCircleIndicator;
                    // List pages show 2 products each
                    listCircleIndicator.setItemCount((int) Math.ceil((double) mixes.size() / 2));
                    listCircleIndicator.setCurrentPosition(0);
                    new PageSnapper(2).attachToRecyclerView(listViewPager);
                    listViewPager.addOnScrollListener(new TwoColumnScrollListener(listCircleIndicator));
                }

                // Example: 7 mixes give ceil(7/6) = 2 grid pages and ceil(7/2) = 4 list pages; no
                // mixes give 0 pages.
                binding.gridCircleIndicator.setItemCount((int) Math.ceil((double) mixes.size() / 6));
                binding.listCircleIndicator.setItemCount((int) Math.ceil((double) mixes.size() / 2));

                RecyclerView.Adapter shownAdapter;
                // Any mode other than GRID takes the list branch.
                if (mode == DisplayMode.GRID) {
                    binding.listViewPager.setVisibility(View.GONE);
                    binding.listCircleIndicator.setVisibility(View.GONE);
                    binding.gridViewPager.setVisibility(View.VISIBLE);
                    binding.gridCircleIndicator.setVisibility(View.VISIBLE);
                    shownAdapter = mixHolder.gridAdapter;
                    if (shownAdapter != null) {
                        // The shared list was replaced in place above, so the adapter must be told
                        // to redraw. Only the visible adapter is notified; the hidden one is
                        // notified on a later bind in its own mode.
                        shownAdapter.notifyDataSetChanged();
                    }
                } else {
                    binding.listViewPager.setVisibility(View.VISIBLE);
                    binding.listCircleIndicator.setVisibility(View.VISIBLE);
                    binding.gridViewPager.setVisibility(View.GONE);
                    binding.gridCircleIndicator.setVisibility(View.GONE);
                    shownAdapter = mixHolder.listAdapter;
                    if (shownAdapter != null) {
                        shownAdapter.notifyDataSetChanged();
                    }
                }

                // The indicator is hidden when all mixes fit on one page: up to 6 in grid mode, up
                // to 2 in list mode.
                if (mixes.size() <= 6 && mode == DisplayMode.GRID) {
                    binding.gridCircleIndicator.setVisibility(View.GONE);
                }
                if (mixes.size() <= 2 && mode == DisplayMode.LIST) {
                    binding.listCircleIndicator.setVisibility(View.GONE);
                }

                // The row is 230dp tall for a single mix and 390dp otherwise, converted to pixels
                // with the context's screen density.
                if (mixes.size() == 1 && mode == DisplayMode.GRID) {
                    ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
                    Context context = binding.root.getContext();
                    layoutParams.height = DimensionUtils.dpToPx(context, 230);
                } else if (mode == DisplayMode.GRID) {
                    ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
                    Context context = binding.root.getContext();
                    layoutParams.height = DimensionUtils.dpToPx(context, 390);
                }

                if (mixes.size() == 1 && mode == DisplayMode.LIST) {
                    ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
                    Context context = binding.root.getContext();
                    layoutParams.height = DimensionUtils.dpToPx(context, 230);
                    // In list mode these lines reapply the indicator rule from above: hidden for
                    // one mix, and otherwise shown only when there are more than 2 mixes.
                    binding.listCircleIndicator.setVisibility(View.GONE);
                } else if (mode == DisplayMode.LIST) {
                    ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
                    Context context = binding.root.getContext();
                    layoutParams.height = DimensionUtils.dpToPx(context, 390);
                    binding.listCircleIndicator.setVisibility(mixes.size() <= 2 ? View.GONE : View.VISIBLE);
                }

                // The height was changed on the existing LayoutParams object without calling
                // setLayoutParams, so the root must be asked to measure and lay out again.
                binding.root.requestLayout();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;

        // The inflated root must be a TextView, which serves as both the binding's root and its
        // header view.
        if (viewType == 1) {
            View view = ViewInflater.inflate(parent, 2131558719, parent, false);
            if (view == null) {
                // A null root fails at once with a NullPointerException named rootView, before the
                // cast.
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) view;
            holder = new LabelViewHolder(new LabelBinding(textView, textView));
        } else if (viewType == 2) {
            ProductCardBinding binding = ProductCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new ProductViewHolder(binding, onProductClick, onSecondaryProductClick);
        } else if (viewType == 4) {
            View view = ViewInflater.inflate(parent, 2131558706, parent, false);
            // Binds the section's views, reporting the first one that is missing
            int missingId = 2131362324;
            AnyViewIndicator gridCircleIndicator = (AnyViewIndicator) ViewFinder.findChildViewById(view, 2131362324);
            if (gridCircleIndicator != null) {
                missingId = 2131362325;
                // The two LinearLayouts are only checked for presence; they are not kept in the
                // binding.
                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362325) != null) {
                    missingId = 2131362326;
                    RecyclerView gridViewPager = (RecyclerView) ViewFinder.findChildViewById(view, 2131362326);
                    if (gridViewPager != null) {
                        missingId = 2131362450;
                        AnyViewIndicator listCircleIndicator = (AnyViewIndicator) ViewFinder.findChildViewById(view, 2131362450);
                        if (listCircleIndicator != null) {
                            missingId = 2131362451;
                            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362451) != null) {
                                missingId = 2131362457;
                                RecyclerView listViewPager = (RecyclerView) ViewFinder.findChildViewById(view, 2131362457);
                                if (listViewPager != null) {
                                    MixSectionBinding binding = new MixSectionBinding((ConstraintLayout) view, gridCircleIndicator, gridViewPager, listCircleIndicator,
                                            listViewPager);
                                    // The holder is returned here only when all six lookups
                                    // succeed; any failure falls through to the exception below.
                                    return new MixViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // missingId still holds the id whose lookup failed, and getResourceName turns it into
            // a readable resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Any other view type, including 3, builds a mix carousel holder.
            MixCarouselBinding binding = MixCarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            MixCarouselHolder carouselHolder = new MixCarouselHolder(binding, null);
            holder = carouselHolder;
            RecyclerView recyclerView = (RecyclerView) carouselHolder.binding.recyclerView;
            // u_2 is attached to the carousel's RecyclerView once, when the holder is created, so
            // rebinding does not attach it again.
            new u_2().a(recyclerView);
        }

        return holder;
    }
}
