/*
 * Builds the home screen list from sections, each with an optional category and an optional list
 * of sponsored mixes. Position p maps to section floor(p / 2). Even positions are header rows
 * (view type 1) and odd positions are horizontal mix carousels (view type 3). onCreateViewHolder
 * inflates and checks the layout for each type. onBindViewHolder either fills the header text and
 * see-all click, or gives the nested carousel a new MixAdapter over the section's mixes. All
 * carousels share one RecycledViewPool, so their inner item views can be reused across rows.
 */
package app.adapters;

import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import databinding.CategoryHeaderBinding;
import databinding.MixBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import handlers.CategoryClickAction;

import app.util.ViewInflater;

import kotlin.Unit;

import app.product.ui.DisplayMode;
import app.product.ui.MixAdapter;
import app.product.ui.ProductSectionedAdapterItem;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored without a copy; the row count and every position-to-section lookup read it directly,
     * so it must not change without notifying the adapter.
     */
    public final List<ProductSectionedAdapterItem> items;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onProductAction;
    public final Function1<Category, Unit> onCategorySeeAll;
    /**
     * Shared by every nested carousel RecyclerView set up in onBindViewHolder.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    public HomeAdapter(
            ArrayList items,
            Function2<Mix, Integer, Unit> onMixClick,
            Function1<Product, Unit> onProductClick,
            Function1<Product, Unit> onProductAction,
            Function1<Category, Unit> onCategorySeeAll
    ) {
        this.items = items;
        this.onMixClick = onMixClick;
        this.onProductClick = onProductClick;
        this.onProductAction = onProductAction;
        this.onCategorySeeAll = onCategorySeeAll;

        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    // Each section takes two rows: a category header followed by its mixes.
    @Override
    public final int getItemCount() {
        return this.items.size() * 2;
    }

    @Override
    public final long getItemId(int position) {
        // Derives a row id from the section's content. Position 4 maps to section 2 and, being
        // even, uses that section's category hash. Position 5 uses section 2's mix list hash. A
        // null category or mix list gives 0. The int hash is widened to long, and RecyclerView
        // consults it only when stable ids are enabled.
        double d = position;
        int floor = (int) Math.floor(d / 2.0d);
        int hashCode = 0;
        List<ProductSectionedAdapterItem> list = this.items;
        if (d % 2.0d == 0.0d) {
            Category category = list.get(floor).category;
            hashCode = category != null ? category.hashCode() : 0;
        } else {
            List<Mix> list2 = list.get(floor).sponsoredMixes;
            if (list2 != null) {
                hashCode = list2.hashCode();
            }
        }
        return hashCode;
    }

    @Override
    public final int getItemViewType(int position) {
        // Even positions give type 1 (header) and odd positions give type 3 (mixes);
        // onCreateViewHolder treats any type other than 1 as a mix row.
        return ((double) position) % 2.0d == 0.0d ? 1 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same section mapping as getItemId; for example, position 7 reads section 3.
        int floor = (int) Math.floor(position / 2.0d);
        Object obj = this.items.get(floor);
        // The holder's class, not the position, decides which part of the section is bound.
        if (holder instanceof CategoryHeaderViewHolder) {
            Category category = ((ProductSectionedAdapterItem) obj).category;
            // When the category is null, nothing is bound, so a recycled header keeps its previous
            // text and click listener.
            if (category != null) {
                CategoryHeaderViewHolder categoryHeaderViewHolder = (CategoryHeaderViewHolder) holder;
                CategoryHeaderBinding binding = categoryHeaderViewHolder.binding;
                binding.headerTextView.setText(category.getDisplayName());
                View textView = binding.headerTextView;
                textView.setVisibility(View.VISIBLE);
                // The action receives the holder, which carries the see-all callback, and this
                // section's category.
                CategoryClickAction clickAction = new CategoryClickAction(1,
                        categoryHeaderViewHolder,
                        category
                );
                binding.seeAllButton.setOnClickListener(clickAction);
            }
        } else if (holder instanceof MixViewHolder) {
            List<Mix> list = ((ProductSectionedAdapterItem) obj).sponsoredMixes;
            if (list != null) {
                MixViewHolder mixViewHolder = (MixViewHolder) holder;
                RecyclerView.RecycledViewPool viewPool = this.viewPool;
                MixBinding binding2 = mixViewHolder.binding;
                ((RecyclerView) binding2.mixesList).setLayoutManager(new LinearLayoutManager(((ConstraintLayout) binding2.rootView).getContext(), 0, false));
                RecyclerView recyclerView = (RecyclerView) binding2.mixesList;
                // Mixes are shown in grid mode under the default category, not under the section's
                // own category.
                DisplayMode displayMode = DisplayMode.GRID;

                Category.Companion.getClass();
                Category category2 = Category.Companion.defaultCategory();

                MixAdapter mixAdapter = new MixAdapter(list,
                        displayMode,
                        category2,
                        mixViewHolder.onMixClick,
                        mixViewHolder.onProductClick,
                        mixViewHolder.onProductAction,
                        false
                );
                ((RecyclerView) binding2.mixesList).setAdapter(mixAdapter);
                // With the shared pool set, carousels in different rows can reuse each other's
                // item views.
                recyclerView.setRecycledViewPool(viewPool);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the category header; any other type inflates the mix carousel.
        if (viewType == 1) {
            View inflate = ViewInflater.inflate(parent, R.layout.item_category_header, parent, false);
            // i tracks the view being looked up, so the exception names the first missing one: the
            // header title, then the see-all button.
            int i = R.id.header_title_text_view;

            TextView mixesTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.header_title_text_view);
            if (mixesTitle != null) {
                i = R.id.see_all_button;
                Button seeAllCategory = (Button) ViewBindings.findChildViewById(inflate, R.id.see_all_button);
                if (seeAllCategory != null) {

                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    return new CategoryHeaderViewHolder(
                            new CategoryHeaderBinding(constraintLayout, mixesTitle, seeAllCategory),
                            this.onCategorySeeAll);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else {
            View inflate2 = ViewInflater.inflate(parent, R.layout.home_mixes_item, parent, false);

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.mixes_list);
            if (recyclerView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.mixes_list)));
            }

            // The mix holder carries the three click callbacks that onBindViewHolder hands on to
            // each new MixAdapter.
            return new MixViewHolder(new MixBinding(
                    (ConstraintLayout) inflate2,
                    recyclerView
            ), this.onMixClick, this.onProductClick, this.onProductAction);
        }
    }
}
