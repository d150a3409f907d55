// Stand-in: obfuscated name of com.bumptech.glide.Glide (served); b(ctx).c(ctx) and e(view) = Glide.with.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class b_2 {
    public static b_2 b(Context context) {
        return new b_2();
    }

    public m_2 c(Context context) {
        return new m_2(Glide.with(context));
    }

    public static m_2 e(View view) {
        return new m_2(Glide.with(view));
    }
}
