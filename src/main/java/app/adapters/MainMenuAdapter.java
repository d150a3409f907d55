/*
 * Shows main menu items as cards, each with a title, a description and an image taken from its
 * MainMenuItem. onCreateViewHolder inflates the item layout by hand and builds a
 * MainMenuItemBinding only after it has found every required child view; if one is missing, it
 * fails with that view's resource name. onBindViewHolder fills in the texts and the image and sets
 * a card click listener built from the holder and the item.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainMenuItemBinding;
import app.product.ui.ItemClickListener;
import app.util.ViewInflater;
import app.util.ViewFinder;

import com.caltanor.core.enums.MainMenuItem;

import java.util.List;

public final class MainMenuAdapter extends RecyclerView.Adapter {

    public final List<MainMenuItem> mainMenuItems;
    public final kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit> onItemClick;

    public MainMenuAdapter(List<MainMenuItem> mainMenuItems, kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit> onItemClick) {
        this.mainMenuItems = mainMenuItems;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return mainMenuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainMenuViewHolder mainMenuViewHolder = (MainMenuViewHolder) holder;
        MainMenuItem mainMenuItem = mainMenuItems.get(position);

        MainMenuItemBinding binding = mainMenuViewHolder.binding;

        MainMenuItem item = mainMenuItem;
        TextView titleTextView = binding.title;
        View root = binding.root;
        Context context = root.getContext();
        // The display name and image are resolved with the item view's own context rather than an
        // application context.
        titleTextView.setText(item.getDisplayName(context));

        binding.description.setText(item.getDescriptionText());

        Context context2 = root.getContext();
        Drawable drawable = item.getImage(context2);
        binding.image.setImageDrawable(drawable);

        // The listener is built from the holder and the item, so a click can reach the holder's
        // onItemClick callback.
        root.setOnClickListener(new ItemClickListener(mainMenuViewHolder, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", 2131558574, parent, false);
        // id tracks the view being checked at each step, so when a lookup fails, the exception
        // below names the first missing view.
        int id = 2131361918;
        if ((ImageView) ViewFinder.findView(inflate, 2131361918) != null) {
            id = 2131362360;
            ImageView imageView = (ImageView) ViewFinder.findView(inflate, 2131362360);
            if (imageView != null) {
                id = 2131362922;
                TextView descriptionTextView = (TextView) ViewFinder.findView(inflate, 2131362922);
                if (descriptionTextView != null) {
                    id = 2131363002;
                    TextView titleTextView = (TextView) ViewFinder.findView(inflate, 2131363002);
                    if (titleTextView != null) {
                        // The binding is built only when all four lookups succeed.
                        MainMenuItemBinding binding = new MainMenuItemBinding((CardView) inflate, imageView, descriptionTextView, titleTextView);
                        return new MainMenuViewHolder(binding, onItemClick);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID that failed.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
