// Stand-in: obfuscated name of com.google.android.material.badge.BadgeDrawable (served; private constructor, so this holds one made by create()).
package i5;

import android.content.Context;
import com.google.android.material.badge.BadgeDrawable;

public class a_2 {
    public final BadgeDrawable drawable;

    public a_2(Context context) { drawable = BadgeDrawable.create(context); }
    public void i(int number) { drawable.setNumber(number); }
    public void j() { drawable.invalidateSelf(); }
}
