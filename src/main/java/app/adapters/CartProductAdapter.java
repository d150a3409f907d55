/*
 * Binds the Cart singleton's product list to rows and routes row edits back into it. Both the item
 * count and each bind read the singleton's list at call time, so any change to that list has to be
 * followed by an adapter notification. Every view holder gets its add, remove and quantity
 * callbacks once, at creation. Each bind then refreshes the row's texts, replaces the amount
 * watcher and rewires the buttons for the product now at that position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.product.ui.ActionClickListener2;
import app.ui.swipe.AppUtils;
import databinding.ProductItemBinding;
import kotlin.Unit;

/** The cart's rows (CartActivity, CartActivityV2, OrderEditingCheckoutActivity): add, remove and a typed quantity go to the Cart, then onChange. */
public final class CartProductAdapter extends RecyclerView.Adapter<ProductViewHolder2> {
    /** Told the changed product and its row after each change. */
    public final java.util.function.BiConsumer<Product, Integer> onChange;

    /** Set by a screen that takes a row's quantity in a dialog: the amount is then tapped, not typed. */
    public kotlin.jvm.functions.Function1<Product, kotlin.Unit> onAmountClick;

    public CartProductAdapter(java.util.function.BiConsumer<Product, Integer> onChange) {
        this.onChange = onChange;
    }

    @Override
    public int getItemCount() {
        // Reads the singleton's list on every call, so the count follows the cart with no list
        // kept in the adapter.
        return Cart.Companion.getInstance().getProducts().size();
    }

    @Override
    public ProductViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A one-element array lets the lambdas below refer to the holder that is still being
        // constructed. It is filled before any of those callbacks can run.
        ProductViewHolder2[] holder = new ProductViewHolder2[1];
        holder[0] = new ProductViewHolder2(binding, product -> {
            Cart.Companion.getInstance().addProduct(product, parent.getContext(), null, null, null, null);
            // The position is read when the event happens, so the reported row follows moves. It
            // is RecyclerView.NO_POSITION (-1) once the row has been removed.
            onChange.accept(product, holder[0].getBindingAdapterPosition());
            return Unit.INSTANCE;
        }, product -> {
            Cart.Companion.getInstance().removeProduct(product);
            onChange.accept(product, holder[0].getBindingAdapterPosition());
            return Unit.INSTANCE;
        }, null, null, (fa.q_2<Product, Integer, EditText, Unit>) (product, quantity, editText) -> {
            // Only a quantity that is not null and differs from the cart's amount reaches
            // updateQuantity and onChange. For example, 5 typed over 3 updates the cart, while 3
            // typed over 3 or null does nothing.
            if (quantity != null && quantity != product.getAmountInCart()) {
                Cart.Companion.getInstance().updateQuantity(product, quantity, false, parent.getContext(), null, null);
                onChange.accept(product, holder[0].getBindingAdapterPosition());
            }
            return null;
        }, null);
        return holder[0];
    }

    @Override
    public void onBindViewHolder(ProductViewHolder2 holder, int position) {
        // position indexes the same singleton list that getItemCount sized.
        Product product = Cart.Companion.getInstance().getProducts().get(position);
        ProductItemBinding binding = holder.binding;
        binding.descriptionText.setText(product.getDescription());
        binding.priceText.setText(AppUtils.formatPrice(product.getTotalInCart()));
        // The watcher from the previous bind is kept in the field's tag. It is removed before
        // setText so that the old watcher, tied to whatever product the row held before, does not
        // react to the new text.
        Object watcher = binding.amountEditText.getTag();
        if (watcher instanceof AmountTextWatcher) {
            binding.amountEditText.removeTextChangedListener((AmountTextWatcher) watcher);
        }
        binding.amountEditText.setText(String.valueOf(product.getAmountInCart()));
        // A new watcher is created for this product and stored in the tag, so the next bind of
        // this view can find it and remove it.
        AmountTextWatcher amountWatcher = new AmountTextWatcher(holder, product);
        binding.amountEditText.addTextChangedListener(amountWatcher);
        binding.amountEditText.setTag(amountWatcher);
        // When a dialog is used for the amount, the field cannot take focus for typing, and a tap
        // hands the bound product to onAmountClick instead.
        if (onAmountClick != null) {
            binding.amountEditText.setFocusable(false);
            binding.amountEditText.setOnClickListener(view -> onAmountClick.invoke(product));
        }
        // The listeners are replaced on every bind so that each one carries the product at the
        // current position.
        binding.addButton.setOnClickListener(new ActionClickListener2(holder, product, 1));
        binding.removeButton.setOnClickListener(new ProductPaymentGroupClickListener(holder, product, 0));
    }
}
