// Stand-in: renamed com.google.android.material.badge.BadgeDrawable (served), as i5.a_2.
package badges;

import android.content.Context;
import android.util.AttributeSet;

public class CartBadgeDrawable extends i5.a_2 {
    /**
     * Ignores attrs; only the context is passed on.
     */
    public CartBadgeDrawable(Context context, AttributeSet attrs) { super(context); }
    public void setCount(int count) { i(count); }
    public void setNumber(int number) { i(number); }
}
