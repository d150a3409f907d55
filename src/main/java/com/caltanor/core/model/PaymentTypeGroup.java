package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PaymentTypeGroup implements Serializable {
    private int id;
    private String image;
    @SerializedName("display_name") private String displayName;

    public int getId() { return id; }
    public String getImage() { return image; }
    public String getDisplayName() { return displayName; }
}
