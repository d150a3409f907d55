/*
 * Records each newly selected ViewPager2 page index in the fragment's pendingScrollIndex,
 * overwriting any earlier value.
 */
package app.cart.handlers;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final OrderPaymentFragment fragment;

    public PageSelectionListener(OrderPaymentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.pendingScrollIndex = position;
    }
}
