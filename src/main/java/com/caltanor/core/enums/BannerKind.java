/*
 * Banner kinds Gson reads from the JSON strings link, flipbook and dialog.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum BannerKind {
    @SerializedName("link") LINK,
    @SerializedName("flipbook") FLIPBOOK,
    @SerializedName("dialog") DIALOG
}
