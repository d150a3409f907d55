package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

public enum PrivacyMenuItem {
    ;

    private final int titleRes;
    private final int iconRes;

    PrivacyMenuItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public String getDisplayName(Context context) { return context.getString(titleRes); }
    public Drawable getImage(Context context) { return context.getDrawable(iconRes); }
}
