// Stand-in: obfuscated name of com.bumptech.glide.RequestManager (served); wraps one (o = load(String), n = load(Integer)).
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public final class m_2 {
    public final RequestManager manager;

    m_2(RequestManager manager) {
        this.manager = manager;
    }

    public l_2<Drawable> o(String url) {
        return new l_2<>(manager.load(url));
    }

    public l_2<Drawable> n(int resourceId) {
        return new l_2<>(manager.load(Integer.valueOf(resourceId)));
    }

    public RequestBuilder<Drawable> load(String url) {
        return manager.load(url);
    }
}
