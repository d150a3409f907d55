/*
 * Keeps a page indicator in step with a grid RecyclerView. When scrolling settles, it takes the
 * last fully visible item position and sets the indicator to that position divided by two, rounded
 * down. It expects a GridLayoutManager, and any other layout manager fails the cast.
 */
package app.product.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class TwoColumnScrollListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    public TwoColumnScrollListener(AnyViewIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is the idle state, reached once scrolling has settled
        if (newState == 0) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // Stays 0 when no layout manager is set, which selects the first page.
            int lastPosition = 0;
            if (layoutManager != null) {
                lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            }
            // Each indicator page covers two items
            int remainder = lastPosition % 2;
            // Example: position 4 gives 4/2 = 2; 5 gives ceil(2.5 - 1) = 2; 3 gives ceil(1.5 - 1)
            // = 1, so both arms equal integer division by 2; -1, returned when no item is fully
            // visible, gives -1.
            indicator.setCurrentPosition((int) (remainder == 0 ? (double) lastPosition / 2 : Math.ceil((double) lastPosition / 2 - 1)));
        }
    }
}
