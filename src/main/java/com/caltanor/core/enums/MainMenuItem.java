package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

public enum MainMenuItem {
    ;

    private final int titleRes;
    private final int iconRes;
    private final String descriptionText;

    MainMenuItem(int titleRes, int iconRes, String descriptionText) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.descriptionText = descriptionText;
    }

    public String getDisplayName(Context context) { return context.getString(titleRes); }
    public String getDescriptionText() { return descriptionText; }
    public Drawable getImage(Context context) { return context.getDrawable(iconRes); }
}
