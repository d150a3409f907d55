/*
 * Shows reviews as single text rows. Each inflated item_review root must be a TextView, which
 * serves as both the binding's root and its text view, and binding sets it to the review's text.
 */
package app.adapters;

import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.model.Review;

import review.ReviewBinding;

import app.util.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class ReviewAdapter extends RecyclerView.Adapter {
    public final List<Review> reviews;

    /**
     * The raw ArrayList is stored as is; non-Review elements fail with ClassCastException when
     * bound.
     */
    public ReviewAdapter(ArrayList reviews) {
        this.reviews = reviews;
    }

    @Override
    public final int getItemCount() {
        return reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
        Review review = reviews.get(i);
        TextView textView = (TextView) viewHolder.binding.textView;
        textView.setText(review.getText());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_review, parent, false);

        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) inflate;

        // The binding is created empty here, and both of its fields are then assigned the same
        // TextView.
        ReviewBinding binding = new ReviewBinding();
        binding.rootView = textView;
        binding.textView = textView;

        return new ReviewViewHolder(binding);
    }
}
