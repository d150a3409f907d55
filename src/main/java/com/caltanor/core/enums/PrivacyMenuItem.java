/*
 * Pairs each privacy entry with a title string and an icon resource, both resolved through a
 * Context when shown.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.caltanor.core.R;

/** The privacy screen's entries. */
public enum PrivacyMenuItem {
    /**
     * Three of the four entries share the placeholder icon; only NOTIFICATIONS has its own.
     */
    TERMS(R.string.privacy_terms, R.drawable.ic_placeholder),
    NOTIFICATIONS(R.string.privacy_notifications, R.drawable.ic_chat),
    CONSENTS(R.string.privacy_consents, R.drawable.ic_placeholder),
    DATA_MAIL(R.string.privacy_data_mail, R.drawable.ic_placeholder);

    private final int titleRes;
    private final int iconRes;

    PrivacyMenuItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /**
     * Resolved on every call, so the title follows the context's current configuration.
     */
    public String getDisplayName(Context context) { return context.getString(titleRes); }
    public Drawable getImage(Context context) { return context.getDrawable(iconRes); }
}
