// Stand-in: the category row's view binding, which R8 moved under this Facebook name: a = root, b = name, c = icon.
package com.facebook;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class H_2 {
    public final ConstraintLayout a;
    public final TextView b;
    public final ImageView c;

    public H_2(ImageView icon, TextView name, ConstraintLayout root) {
        a = root;
        b = name;
        c = icon;
    }
}
