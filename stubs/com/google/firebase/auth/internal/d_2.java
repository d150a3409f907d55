// Stand-in: the photo page's view binding, which R8 moved under this Firebase name: a = root, b = image.
package com.google.firebase.auth.internal;

import android.widget.ImageView;
import android.widget.LinearLayout;

public class d_2 {
    public final LinearLayout a;
    public final ImageView b;

    public d_2(LinearLayout root, ImageView image) {
        a = root;
        b = image;
    }
}
