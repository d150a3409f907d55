/*
 * Models an order as Gson reads it, with snake_case keys mapped by SerializedName. It is
 * Serializable so it can travel as an intent extra. Besides plain getters, it derives whether the
 * payment is online and formats the delivery window for pt-BR. OrderParser and Companion turn a
 * JSON string or a JSONArray into a list of orders through Json.parseList.
 */
package com.caltanor.core.orders.model;

import com.caltanor.core.model.Json;
import com.caltanor.core.model.PixInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;

public class Order implements Serializable {
    /**
     * A static instance, so callers reach fromJsonArray through Order.Companion.
     */
    public static final Companion Companion = new Companion();

    private int id;
    @SerializedName("market_id") private int marketId;
    private String number;
    private String address;
    private Status status;
    @SerializedName("total_price") private double totalPrice;
    /**
     * These boxed Doubles stay null when their key is absent, while totalPrice falls back to 0.
     */
    @SerializedName("total_discounts") private Double totalDiscounts;
    @SerializedName("delivery_tax") private Double deliveryTax;
    @SerializedName("service_tax") private Double serviceTax;
    @SerializedName("custom_bag_value_total") private Double customBagValueTotal;
    @SerializedName("pix_info") private PixInfo pixInfo;
    @SerializedName("order_items") private List<OrderItem> orderItems;
    private boolean drivethru;
    @SerializedName("can_rate") private boolean canRate;
    @SerializedName("has_not_expirated_rate") private boolean hasNotExpiratedRate;
    @SerializedName("can_chat") private boolean canChat;
    @SerializedName("delivery_start_time") private Date deliveryStartTime;
    @SerializedName("delivery_end_time") private Date deliveryEndTime;
    @SerializedName("can_cancel") private boolean canCancel;
    @SerializedName("delivery_method_id") private int deliveryMethodId;
    /**
     * This can be null and is handed unchanged to the reschedule fragment in OrderDetailActivity.
     */
    @SerializedName("neighborhood_id") private Integer neighborhoodId;
    @SerializedName("tracking_code") private String trackingCode;
    @SerializedName("payment_type") private com.caltanor.core.model.PaymentType paymentType;

    public int getId() { return id; }
    public int getMarketId() { return marketId; }
    public String getNumber() { return number; }
    public String getAddress() { return address; }
    public Status getStatus() { return status; }
    public double getTotalPrice() { return totalPrice; }
    public Double getTotalDiscounts() { return totalDiscounts; }
    public Double getDeliveryTax() { return deliveryTax; }
    public Double getServiceTax() { return serviceTax; }
    public Double getCustomBagValueTotal() { return customBagValueTotal; }
    public PixInfo getPixInfo() { return pixInfo; }
    public List<OrderItem> getOrderItems() { return orderItems; }
    public boolean isDrivethru() { return drivethru; }
    public boolean getCanRate() { return canRate; }
    public boolean getHasNotExpiratedRate() { return hasNotExpiratedRate; }
    public boolean getCanChat() { return canChat; }
    public boolean getCanCancel() { return canCancel; }
    public int getDeliveryMethodId() { return deliveryMethodId; }
    public Integer getNeighborhoodId() { return neighborhoodId; }
    public String getTrackingCode() { return trackingCode; }
    public com.caltanor.core.model.PaymentType getPaymentType() { return paymentType; }
    /**
     * Returns false when no payment type was sent, instead of throwing.
     */
    public boolean isOnlinePayment() { return paymentType != null && paymentType.isOnlinePayment(); }

    private String range(String datePattern) {
        // If either time is missing, the result is an empty string, which leaves an empty line in
        // the detail screen's summary.
        if (deliveryStartTime == null || deliveryEndTime == null) return "";
        // New formatters are created on every call, so no formatter is shared between calls or
        // threads.
        Locale locale = new Locale("pt", "BR");
        SimpleDateFormat hour = new SimpleDateFormat("HH:mm", locale);
        // Only the start's date is printed. A window from 09:30 to 11:00 prints the start day
        // followed by "09:30 - 11:00", even if the end falls on a later day.
        return new SimpleDateFormat(datePattern, locale).format(deliveryStartTime) + " " + hour.format(deliveryStartTime) + " - " + hour.format(deliveryEndTime);
    }

    public String getDeliveryDateTimeRangeString() { return range("dd/MM/yyyy"); }
    /**
     * Same window, but with the day number and abbreviated pt-BR month name in place of the full
     * date.
     */
    public String getDeliveryMonthTimeRangeString() { return range("dd MMM"); }

    /**
     * The codename is the value code compares, such as "waiting" in showPix, while the display
     * name goes into the summary text.
     */
    public static class Status implements Serializable {
        @SerializedName("display_name") private String displayName;
        private String color;
        private String codename;

        public String getDisplayName() { return displayName; }
        public String getCodename() { return codename; }
        public String getColor() { return color; }
    }

    public static final class OrderParser {
        /**
         * Parses a JSON string. Companion.fromJsonArray does the same from a JSONArray.
         */
        public static List<Order> parse(String json) { return Json.parseList(json, Order.class); }
    }

    public static final class Companion {
        public List<Order> fromJsonArray(JSONArray array) { return Json.parseList(array, Order.class); }
    }
}
