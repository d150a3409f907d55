/*
 * Lists categories as rows with an icon and a name. The icon is one drawable for the featured and
 * highlighted categories and another for all others, chosen on each bind by comparing IDs. A row
 * click goes through a CategoryOrProductClickListener in mode 0, which calls the holder's category
 * callback with the bound category. That callback is handed to each holder when it is created.
 */
package app.product.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.H_2;
import com.caltanor.core.products.model.Category;


import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List<Category> categories;
    public final Function1<Category, Unit> onCategoryClick;

    public CategoryAdapter(List categories, Function1<Category, Unit> onCategoryClick) {
        this.categories = categories;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Category category = categories.get(position);
        // The click listener is replaced on every bind, so it always carries the category now
        // bound to this recycled holder.
        H_2 binding = holder.binding;
        ((ConstraintLayout) binding.a).setOnClickListener(new CategoryOrProductClickListener(holder, category, 0));
        // The two featured categories get their own icon
        boolean featured = Arrays.asList(new Integer[]{Category.Companion.getFeaturedCategory().getId(),
                Category.Companion.getHighlightedCategory().getId()}).contains(category.getId());
        View root = (ConstraintLayout) binding.a;
        ImageView icon = (ImageView) binding.c;
        Context context;
        int drawableId;
        // Both branches set a drawable, so a recycled row that last showed a featured category
        // gets the plain icon back; the contains check compares boxed IDs by value.
        if (featured) {
            context = root.getContext();
            drawableId = 2131231007;
        } else {
            context = root.getContext();
            drawableId = 2131231175;
        }
        icon.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        ((TextView) binding.b).setText(category.getDisplayName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same lookup pattern as the other adapters here: missingId names whichever required child
        // was not found.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558460, parent, false);
        int missingId = 2131362014;
        TextView name = (TextView) ViewBindings.findChildViewById(view, 2131362014);
        if (name != null) {
            missingId = 2131362360;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362360);
            if (icon != null) {
                H_2 binding = new H_2(icon, name, (ConstraintLayout) view);
                // onCategoryClick must not be null, because CategoryOrProductClickListener calls
                // it in mode 0 with no null check.
                return new CategoryViewHolder(binding, onCategoryClick);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
