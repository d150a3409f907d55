// Stand-in: the products V2 screen's view binding, which R8 moved under this Firebase name: a = root, b = bottom navigation, c = top bar.
package com.google.firebase.auth.internal;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import databinding.TopBarBinding;

public class f_2 {
    public final ConstraintLayout a;
    public final BottomNavigationView b;
    public final TopBarBinding c;

    public f_2(ConstraintLayout a, BottomNavigationView b, TopBarBinding c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
