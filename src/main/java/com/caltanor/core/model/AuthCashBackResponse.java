/*
 * Cashback auth response holding only the access_token read by Gson.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;

public class AuthCashBackResponse {
    @SerializedName("access_token") private String accessToken;

    public String getAccessToken() { return accessToken; }
}
