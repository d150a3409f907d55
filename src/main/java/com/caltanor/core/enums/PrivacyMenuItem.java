package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.caltanor.core.R;

/** The privacy screen's entries. */
public enum PrivacyMenuItem {
    TERMS(R.string.privacy_terms, R.drawable.ic_placeholder),
    NOTIFICATIONS(R.string.privacy_notifications, R.drawable.ic_chat);

    private final int titleRes;
    private final int iconRes;

    PrivacyMenuItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public String getDisplayName(Context context) { return context.getString(titleRes); }
    public Drawable getImage(Context context) { return context.getDrawable(iconRes); }
}
