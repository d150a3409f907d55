/*
 * A short market record: id, name, address, logo URL and a list of photo URLs. The field names
 * match their JSON keys, except logoUrl, which @SerializedName maps from logo_url.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SimplifiedMarket implements Serializable {
    private int id;
    private String name;
    private String address;
    @SerializedName("logo_url") private String logoUrl;
    /** The store's pictures (none: its logo stands in). */
    private List<String> photos;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getLogoUrl() { return logoUrl; }
    public List<String> getPhotos() { return photos; }
}
