/*
 * View holder that builds its own binding from an inflated card. It finds the time text by id,
 * wraps it with the card root in an OperatingTimeItemBinding, and keeps the time-click callback.
 * Construction throws a NullPointerException naming the missing view when the text is absent, so
 * every constructed holder has a non-null binding.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OperatingTimeItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.viewbinding.ViewFinder;

import com.caltanor.core.model.OperatingTime;

public final class OperatingTimeItemViewHolder extends RecyclerView.ViewHolder {
    public final View customItemView;
    public final Function1<OperatingTime, Unit> onTimeClick;
    public final OperatingTimeItemBinding binding;

    public OperatingTimeItemViewHolder(View customItemView, Function1<? super OperatingTime, Unit> onTimeClick) {
        super(customItemView);
        this.customItemView = customItemView;
        this.onTimeClick = (Function1<OperatingTime, Unit>) onTimeClick;
        // The item view must be a CardView, or this cast fails before the text lookup runs.
        CardView itemCardView = (CardView) customItemView;
        int id = 2131362823;
        TextView textView_ = (TextView) ViewFinder.find(customItemView, 2131362823);
        if (textView_ == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(customItemView.getResources().getResourceName(id)));
        }
        else {
            this.binding = new OperatingTimeItemBinding(itemCardView, textView_);
        }
    }
}
