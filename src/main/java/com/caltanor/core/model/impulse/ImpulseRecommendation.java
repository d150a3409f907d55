/*
 * One recommended product from the impulse service: the product id, a tracking URL and a plain
 * URL, mapped from snake_case keys where the names differ.
 */
package com.caltanor.core.model.impulse;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ImpulseRecommendation implements Serializable {
    @SerializedName("product_id") private String productId;
    @SerializedName("tracking_url") private String trackingUrl;
    private String url;

    public String getProductId() { return productId; }
    public String getTrackingUrl() { return trackingUrl; }
    public String getUrl() { return url; }
}
