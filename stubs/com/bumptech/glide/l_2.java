// Stand-in: obfuscated name of com.bumptech.glide.RequestBuilder (served); wraps one (x = into, i = disallowHardwareConfig).
package com.bumptech.glide;

import android.widget.ImageView;
import imageloading.ImageLoadTarget;

public final class l_2<T> {
    public final RequestBuilder<T> builder;

    l_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public l_2<T> i() {
        return new l_2<>(builder.disallowHardwareConfig());
    }

    public ImageLoadTarget<ImageView, T> x(ImageView view) {
        return new ImageLoadTarget<>(builder.into(view));
    }
}
