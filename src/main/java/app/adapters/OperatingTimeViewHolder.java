/*
 * View holder for one operating time card that keeps the binding filled in by OperatingTimeAdapter
 * and its time-click callback. The binding's root card becomes the item view, and the wildcard
 * callback is cast to the exact stored type.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.holders.OperatingTimeBinding;
import kotlin.Unit;

import com.caltanor.core.model.OperatingTime;

public final class OperatingTimeViewHolder extends RecyclerView.ViewHolder {
    public final Function1<OperatingTime, Unit> onTimeClick;
    public final OperatingTimeBinding binding;

    public OperatingTimeViewHolder(OperatingTimeBinding binding, Function1<? super OperatingTime, Unit> onTimeClick) {
        super((CardView) binding.root);
        this.binding = binding;
        this.onTimeClick = (Function1<OperatingTime, Unit>) onTimeClick;
    }
}
