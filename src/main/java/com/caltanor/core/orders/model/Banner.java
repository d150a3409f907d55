/*
 * Holds one banner as Gson reads it, with an image, link, kind, flipbook id and optional position,
 * and sorts banners by that position.
 */
package com.caltanor.core.orders.model;

import com.caltanor.core.enums.BannerKind;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Banner implements Serializable, Comparable<Banner> {
    private String image;
    private boolean publicity;
    private Integer position;
    private String link;
    private BannerKind kind;
    @SerializedName("flipbook_id") private int flipbookId;

    public String getImage() { return image; }
    public boolean isPublicity() { return publicity; }
    public Integer getPosition() { return position; }
    public String getLink() { return link; }
    public BannerKind getKind() { return kind; }
    public int getFlipbookId() { return flipbookId; }

    @Override
    public int compareTo(Banner other) { return Integer.compare(position == null ? 0 : position, other.position == null ? 0 : other.position); }
}
