/*
 * Shows the user's product lists, one row per list, with a title, a tap handler, a long-press
 * handler and an action button. Rows are built from a fixed layout whose two required children are
 * checked when the holder is created. The callbacks are stored on each ProductListViewHolder, and
 * the listeners created on each bind read them from there.
 */
package app.adapters;

import android.view.ViewGroup;

import app.cart.handlers.ListActionHandler;
import app.cart.handlers.ListClickHandler;
import app.views.ProductListBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListAdapter extends RecyclerView.Adapter {
    public final List<ProductList> lists;
    public final Function1<ProductList, Unit> onListSelected;
    public final Function1<ProductList, Unit> onListLongSelected;

    public ProductListAdapter(ArrayList lists, Function1 onListSelected, Function1 onListLongSelected) {
        this.lists = lists;
        this.onListSelected = onListSelected;
        this.onListLongSelected = onListLongSelected;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.lists.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558558, recyclerView, false);
        // Holds the id currently being looked up, so that the exception reports the first missing
        // child.
        int i2 = 2131362166;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362166);
        if (imageButton != null) {
            i2 = 2131362455;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362455);
            if (textView != null) {
                // The layout's root must be a LinearLayout, and the cast throws otherwise.
                ProductListBinding productListBinding = new ProductListBinding((LinearLayout) view, imageButton, textView);
                return new ProductListViewHolder(productListBinding, this.onListSelected, this.onListLongSelected);
            }
        }
        // Reached only when one of the required children is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductListViewHolder productListViewHolder = (ProductListViewHolder) viewHolder;
        ProductList productList = this.lists.get(i);
        ProductListBinding binding = productListViewHolder.binding;
        ((TextView) binding.tvTitle).setText(productList.getName());
        View root = (LinearLayout) binding.root;
        // New listeners are set on each bind, so a reused holder always acts on the list now at
        // this position.
        root.setOnClickListener(new ListClickHandler(2, productListViewHolder, productList));
        // The long-press listener reads the callback from the holder when the press happens, not
        // from this adapter.
        root.setOnLongClickListener(new ProductListLongClickListener(productListViewHolder, productList));
        ((ImageButton) binding.ibAction).setOnClickListener(new ListActionHandler(3, productListViewHolder, productList));
    }
}
