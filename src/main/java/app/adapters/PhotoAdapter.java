/*
 * Shows image URLs as zoomable PhotoView pages. onCreateViewHolder inflates item_gallery, whose
 * root must itself be a PhotoView. onBindViewHolder loads the URL at that position with Glide,
 * using the application context.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;

import gallery.PhotoBinding;

import app.util.ViewInflater;

import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * Stored without a copy; the count and the bound URLs follow the list's current contents.
     */
    public final List<String> imageUrls;

    public PhotoAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public final int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        String imageUrl = this.imageUrls.get(i);
        CoreApplication.Companion.getClass();

        Context context = CoreApplication.getContext();

        Glide.with(context).load(imageUrl).into((PhotoView) holder.binding.photoView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_gallery, parent, false);

        // Fails with the message rootView when inflation gives null, before the cast below can
        // run.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        PhotoView photoView = (PhotoView) inflate;

        // The one PhotoView serves as both the binding's root and its photo view.
        PhotoBinding binding = new PhotoBinding(photoView, photoView);
        return new PhotoViewHolder(binding);
    }
}
