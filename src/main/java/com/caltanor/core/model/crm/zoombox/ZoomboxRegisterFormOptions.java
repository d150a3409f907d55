/*
 * Options for a Zoombox registration form: a nullable minimum password length from
 * min_password_length. Companion.fromJson builds it from raw JSON text through Json.parse.
 */
package com.caltanor.core.model.crm.zoombox;

import com.caltanor.core.model.Json;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ZoomboxRegisterFormOptions implements Serializable {
    @SerializedName("min_password_length") private Integer minPasswordLength;

    public Integer getMinPasswordLength() { return minPasswordLength; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ZoomboxRegisterFormOptions fromJson(String json) { return Json.parse(json, ZoomboxRegisterFormOptions.class); }
    }
}
