/*
 * Answer kinds of a custom review question, read by Gson from its JSON string.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum CustomReviewQuestionKind {
    @SerializedName("text") TEXT,
    @SerializedName("scale") SCALE,
    @SerializedName("options_select") OPTIONS_SELECT,
    @SerializedName("nps") NPS
}
