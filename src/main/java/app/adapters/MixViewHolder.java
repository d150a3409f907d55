/*
 * Holds one home mix carousel row: its binding, whose root is cast to ConstraintLayout for the
 * item view, and three callbacks. These are the mix click, product click and product action
 * callbacks, which HomeAdapter hands on to a new MixAdapter on each bind.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import databinding.MixBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MixViewHolder extends RecyclerView.ViewHolder {
    public final MixBinding binding;

    public final Function2<Mix, Integer, Unit> onMixClick;

    public final Function1<Product, Unit> onProductClick;

    public final Function1<Product, Unit> onProductAction;

    public MixViewHolder(
            MixBinding binding,
            Function2<? super Mix, ? super Integer, Unit> onMixClick,
            Function1<? super Product, Unit> onProductClick,
            Function1<? super Product, Unit> onProductAction
    ) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // The wildcard callbacks are cast to exact types for storage in final fields; the
        // arguments they accept are unchanged.
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductAction = (Function1<Product, Unit>) onProductAction;
    }
}
