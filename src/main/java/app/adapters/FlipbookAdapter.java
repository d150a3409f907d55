/*
 * Shows a list of flipbooks as rows with a cover image and a name. onCreateViewHolder inflates
 * item_flipbook and builds its binding by looking up the cover and name views, failing at once if
 * either is absent. onBindViewHolder loads the first image into the cover with Glide, sets the
 * name and attaches a click action built from the holder and the flipbook. The list is stored
 * without a copy, so the count and rows follow its current contents.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.flipbooks.models.Flipbook;

import databinding.FlipbookBinding;

import kotlin.jvm.functions.Function1;

import handlers.ItemClickAction;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.util.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class FlipbookAdapter extends RecyclerView.Adapter {
    public final List<Flipbook> flipbooks;

    public final Function1<Flipbook, Unit> onFlipbookClick;

    /**
     * The raw ArrayList is stored as is. Its elements are read as Flipbook only when bound, so
     * other element types fail there with ClassCastException.
     */
    public FlipbookAdapter(ArrayList mFlipbooks, Function1<Flipbook, Unit> onFlipbookClick) {
        this.flipbooks = mFlipbooks;
        this.onFlipbookClick = onFlipbookClick;
    }

    @Override
    public final int getItemCount() {
        return flipbooks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FlipbookViewHolder viewHolder = (FlipbookViewHolder) holder;
        Flipbook flipbook = flipbooks.get(i);
        CoreApplication.Companion.getClass();

        // Glide gets the application context rather than the row's, so the image request is tied
        // to the application's lifecycle, not an activity's.
        Context context = CoreApplication.getContext();

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(flipbook.getFirstImage());
        FlipbookBinding binding = viewHolder.binding;
        requestBuilder.into(binding.cover);
        binding.name.setText(flipbook.getName());

        // A new listener is built on every bind and replaces the one on the recycled row, so a
        // click always refers to the flipbook currently bound.
        ItemClickAction clickAction = new ItemClickAction(1, viewHolder, flipbook);

        binding.container.setOnClickListener(clickAction);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View rootView = ViewInflater.inflate(parent, "viewGroup", R.layout.item_flipbook, parent, false);

        // id tracks the view being looked up, so the exception below names the first missing one:
        // cover if it is absent, otherwise name.
        int id = R.id.cover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
        if (imageView != null) {
            id = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (textView != null) {
                // The root is cast to ConstraintLayout and passed twice, as the binding root and
                // as its container.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                FlipbookBinding binding = new FlipbookBinding(constraintLayout, constraintLayout, imageView, textView);

                return new FlipbookViewHolder(binding, onFlipbookClick);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
