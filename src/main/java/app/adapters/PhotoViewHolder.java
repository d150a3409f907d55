/*
 * Wraps a PhotoBinding as a RecyclerView row, with its root cast to PhotoView as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import gallery.PhotoBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final PhotoBinding binding;

    public PhotoViewHolder(PhotoBinding binding) {
        super((PhotoView) binding.rootView);
        this.binding = binding;
    }
}
