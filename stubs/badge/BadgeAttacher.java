// Stand-in: renamed com.google.android.material.badge.BadgeUtils.attachBadgeDrawable (served), as i5.c_2.
package badge;

import android.view.View;

public final class BadgeAttacher {
    public static void attach(i5.a_2 badge, View anchor) { i5.c_2.a(badge, anchor); }
}
