/*
 * A server notice with text, an image and a should_close_app flag that Gson maps to
 * shouldCloseApp; when absent, the flag reads false.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AppNotice implements Serializable {
    private String description;
    private String image;
    @SerializedName("should_close_app") private boolean shouldCloseApp;

    public String getDescription() { return description; }
    public String getImage() { return image; }
    public boolean getShouldCloseApp() { return shouldCloseApp; }
}
