/*
 * Orders Banner objects by getPosition, delegating the comparison to ToastHolder.compareValues;
 * any non-Banner argument fails its cast.
 */
package app.cart.handlers;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;

import utils.ToastHolder;

public final class BannerPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        return ToastHolder.compareValues(((Banner) t).getPosition(), ((Banner) t2).getPosition());
    }
}
