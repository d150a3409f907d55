/*
 * Wraps the section header view in an OperatingDayHeaderBinding; that view must itself be a
 * TextView, or the cast throws ClassCastException.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OperatingDayHeaderBinding;

public final class OperatingDayHeaderViewHolder extends RecyclerView.ViewHolder {

    public final OperatingDayHeaderBinding binding;

    public OperatingDayHeaderViewHolder(View customItemView) {
        super(customItemView);
        TextView view = (TextView) customItemView;
        this.binding = new OperatingDayHeaderBinding(view);
    }
}
