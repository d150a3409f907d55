// Stand-in: the banner row's view binding, which R8 moved under this AndroidX name: a = root, b = image, c = publicity label.
package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public class B_2 {
    public final ConstraintLayout a;
    public final ImageView b;
    public final LinearLayout c;

    public B_2(ConstraintLayout root, ImageView image, LinearLayout publicityLabel) {
        a = root;
        b = image;
        c = publicityLabel;
    }
}
