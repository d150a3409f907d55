/*
 * Gson model of a market: a string id, name, logo URL and time zone, plus two flags and a service
 * tax that read false or 0 when absent.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Market implements Serializable {
    /**
     * A String, so FlipbooksActivity passes it through String.valueOf unchanged, or the string 0
     * when there is no market.
     */
    private String id;
    private String name;
    @SerializedName("logo_url") private String logoUrl;
    @SerializedName("time_zone") private String timeZone;
    @SerializedName("should_show_barcode_scanner") private boolean shouldShowBarcodeScanner;
    @SerializedName("should_sum_service_with_delivery_tax") private boolean shouldSumServiceWithDeliveryTax;
    @SerializedName("service_tax") private double serviceTax;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLogoUrl() { return logoUrl; }
    public String getTimeZone() { return timeZone; }
    public boolean getShouldShowBarcodeScanner() { return shouldShowBarcodeScanner; }
    public boolean getShouldSumServiceWithDeliveryTax() { return shouldSumServiceWithDeliveryTax; }
    public double getServiceTax() { return serviceTax; }
}
