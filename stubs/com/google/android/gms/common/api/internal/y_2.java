// Stand-in: the help screen's view binding, which R8 moved under this Play services name: a = text, b = tabs.
package com.google.android.gms.common.api.internal;

import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;

public class y_2 {
    public final TextView a;
    public final TabLayout b;

    public y_2(TextView text, TabLayout tabs) {
        a = text;
        b = tabs;
    }
}
