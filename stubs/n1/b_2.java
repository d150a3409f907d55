// Stand-in: obfuscated name of androidx.core.widget.CompoundButtonCompat (served); hands on to it.
package n1;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import androidx.core.widget.CompoundButtonCompat;

public final class b_2 {
    public static ColorStateList a(CompoundButton button) { return CompoundButtonCompat.getButtonTintList(button); }
    public static void c(CompoundButton button, ColorStateList tint) { CompoundButtonCompat.setButtonTintList(button, tint); }
}
