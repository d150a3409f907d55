/*
 * Snaps a RecyclerView to whole pages of pageSize items instead of single items.
 */
package app.product.paging;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PageSnapper extends LinearSnapHelper {
    private final int pageSize;

    public PageSnapper(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // Rounds the usual target down to its page's first item: target 7 with pageSize 3 gives 6.
        // NO_POSITION passes through unchanged, and pageSize 0 would divide by zero.
        return position == RecyclerView.NO_POSITION ? position : position / pageSize * pageSize;
    }
}
