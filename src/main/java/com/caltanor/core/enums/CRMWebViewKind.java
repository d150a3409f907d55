/*
 * Two CRM web view modes, read by Gson from complement or full.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum CRMWebViewKind {
    @SerializedName("complement") COMPLEMENT,
    @SerializedName("full") FULL
}
