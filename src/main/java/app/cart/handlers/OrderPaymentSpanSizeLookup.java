/*
 * Span-size rule for the recycler in OrderPaymentFragment's binding; for each position it reads
 * the fragment's tapped category and the adapter's view type.
 */
package app.cart.handlers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import app.databinding.OrderPaymentBinding;

public final class OrderPaymentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final OrderPaymentFragment fragment;

    public OrderPaymentSpanSizeLookup(OrderPaymentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // View type 4, and view type 1 in category 0, take 3 spans; everything else takes one.
    @Override
    public final int getSpanSize(int position) {
        OrderPaymentFragment fragment = this.fragment;
        Category tappedCategory = (Category) fragment.getViewModel().getTappedCategory().getValue();
        // Example: category 0 with view type 1 returns 3, while category 5 with view type 1 skips
        // this branch and returns 1.
        if (tappedCategory != null && tappedCategory.getId() == 0) {
            OrderPaymentBinding binding = fragment.binding;
            // A null binding goes to ga.k_2.m, and if that returns, throw null raises
            // NullPointerException, so no span is ever returned in this case.
            if (binding == null) {
                ga.k_2.m("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = binding.recycler.getAdapter();
            if (adapter != null && adapter.getItemViewType(position) == 1) {
                return 3;
            }
        }
        OrderPaymentBinding binding2 = fragment.binding;
        if (binding2 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = binding2.recycler.getAdapter();
        // A null adapter gives 1 span at any position.
        if (adapter2 == null || adapter2.getItemViewType(position) != 4) {
            return 1;
        }
        return 3;
    }
}
