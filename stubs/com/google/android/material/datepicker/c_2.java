// Stand-in: the products-search screen's view binding, which R8 moved under this Material name: a = cart total, b = medicine kinds, c = products, d = scanner, e = search text, f = suggestions, g = top cart, h = secondary button.
package com.google.android.material.datepicker;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class c_2 {
    public final ConstraintLayout root;
    public final Button a;
    public final RecyclerView b;
    public final RecyclerView c;
    public final Button d;
    public final EditText e;
    public final ConstraintLayout f;
    public final ImageButton g;
    public final Button h;

    public c_2(ConstraintLayout root, Button a, RecyclerView b, RecyclerView c, Button d, EditText e, ConstraintLayout f, ImageButton g, Button h) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
