/*
 * Wraps a ReviewBinding as a row, casting its root to TextView for the item view.
 */
package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import review.ReviewBinding;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final ReviewBinding binding;

    public ReviewViewHolder(ReviewBinding binding) {
        super((TextView) binding.rootView);
        this.binding = binding;
    }
}
