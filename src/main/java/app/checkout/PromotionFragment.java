/*
 * Fragment holding the origin tagged on cart items, HIGHLIGHT by default.
 */
package app.checkout;

import androidx.fragment.app.Fragment;

import com.caltanor.core.enums.OrderItemOrigin;

public class PromotionFragment extends Fragment {
    public OrderItemOrigin cartOrigin = OrderItemOrigin.HIGHLIGHT;
}
