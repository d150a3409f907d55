/*
 * Forwards a click from any view to the holder's itemView through performClick, so the row's own
 * click listener runs as if the row itself were tapped.
 */
package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public HolderClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        holder.itemView.performClick();
    }
}
