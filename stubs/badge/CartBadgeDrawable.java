// Stand-in: renamed com.google.android.material.badge.BadgeDrawable (served), as i5.a_2.
package badge;

import android.content.Context;
import android.util.AttributeSet;

public class CartBadgeDrawable extends badges.CartBadgeDrawable {
    public CartBadgeDrawable(Context context, AttributeSet attrs) { super(context, attrs); }
    public void refresh() { j(); }
}
