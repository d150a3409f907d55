// Stand-in: obfuscated name of com.google.android.material.bottomsheet.BottomSheetDialog (served); hands on to it.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends BottomSheetDialog {
    public b_2(Context context, int theme) { super(context, theme); }
    public BottomSheetBehavior<FrameLayout> f() { return getBehavior(); }
}
