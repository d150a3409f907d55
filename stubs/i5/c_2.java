// Stand-in: obfuscated name of com.google.android.material.badge.BadgeUtils (served); hands on to it.
package i5;

import android.view.View;
import com.google.android.material.badge.BadgeUtils;

public final class c_2 {
    public static void a(a_2 badge, View anchor) { BadgeUtils.attachBadgeDrawable(badge.drawable, anchor, null); }
}
