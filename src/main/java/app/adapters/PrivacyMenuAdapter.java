/*
 * Shows privacy menu entries as card rows, each with an icon and a title resolved from the entry
 * using the row's own context. Rows are created inside a PrivacyMenuViewHolder together with the
 * onItemClick callback. Each bind attaches a PrivacyMenuClickListener that passes the row's entry
 * to that callback when the card is tapped.
 */
package app.adapters;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import databinding.PrivacyMenuItemBinding;
import app.util.ViewInflater;

import java.util.List;

public final class PrivacyMenuAdapter extends RecyclerView.Adapter {

    public final kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit> onItemClick;

    public PrivacyMenuAdapter(List<PrivacyMenuItem> mainMenuItems, kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit> callback) {
        super();
        this.menuItems = mainMenuItems;
        onItemClick = callback;
    }

    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it without a null check.
     */
    public final List<PrivacyMenuItem> menuItems;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, "parent", 2131558695, parent, false);
        // missingId is set before each lookup, so the exception names whichever of the icon or
        // title views the card layout lacks.
        int missingId = 2131362360;
        ImageView iconImageView = (ImageView) C0.b_2.g(itemView, 2131362360);
        if (iconImageView != null) {
            missingId = 2131363002;
            TextView titleTextView = (TextView) C0.b_2.g(itemView, 2131363002);
            if (titleTextView != null) {
                PrivacyMenuItemBinding binding = new PrivacyMenuItemBinding((CardView) itemView, iconImageView, titleTextView);
                return new PrivacyMenuViewHolder(binding, this.onItemClick);
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates PrivacyMenuViewHolder instances.
        PrivacyMenuViewHolder viewHolder = (PrivacyMenuViewHolder) holder;
        PrivacyMenuItem item = menuItems.get(position);
        PrivacyMenuItemBinding binding = viewHolder.binding;
        TextView titleTextView = binding.titleTextView;
        View root = binding.rootView;
        // Both text and icon come from the root view's context, so they follow that context's
        // resources.
        Context context = root.getContext();
        titleTextView.setText(item.getDisplayName(context));
        Context imageContext = root.getContext();
        Drawable image = item.getImage(imageContext);
        binding.iconImageView.setImageDrawable(image);
        // The listener covers the whole card and is rebuilt on each bind with the entry for this
        // position.
        root.setOnClickListener(new PrivacyMenuClickListener(viewHolder, item));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }
}
