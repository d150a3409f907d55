/*
 * Gson model of one delivery option: display name, type, fees, order limits, preparation time,
 * availability texts and which person type may use it. Most numbers and flags are boxed, so a key
 * the JSON omits stays null; shared and needsFullAdress are primitives that read false when
 * absent.
 */
package com.caltanor.core.model;

import com.caltanor.core.enums.DeliveryType;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DeliveryMethod implements Serializable {
    /**
     * Which persons may use the method: physical, juridical, or all types.
     */
    public enum PersonType {
        @SerializedName("physical") PHYSICAL,
        @SerializedName("juridical") JURIDICAL,
        @SerializedName("all_types") ALL_TYPES
    }

    private Integer id;
    @SerializedName("display_name") private String displayName;
    private DeliveryType type;
    private Double tax;
    @SerializedName("round_trip") private Double roundTrip;
    @SerializedName("min_order_price") private Double minOrderPrice;
    @SerializedName("max_items_amount") private Integer maxItemsAmount;
    @SerializedName("max_distinct_items_amount") private Integer maxDistinctItemsAmount;
    @SerializedName("preparation_time") private Integer preparationTime;
    @SerializedName("preparation_time_description") private String preparationTimeDescription;
    private boolean shared;
    private String note;
    @SerializedName("available_hours_description") private String availableHoursDescription;
    @SerializedName("has_restrictions") private Boolean hasRestrictions;
    private Boolean available;
    @SerializedName("next_available_express_hour") private String nextAvailableExpressHour;
    @SerializedName("next_hour_description") private String nextHourDescription;
    /**
     * The SerializedName has to keep the server's spelling needs_full_adress; the field name
     * itself can change without affecting parsing.
     */
    @SerializedName("needs_full_adress") private boolean needsFullAdress;
    @SerializedName("allowed_person_type") private PersonType allowedPersonType;

    public Integer getId() { return id; }
    public String getDisplayName() { return displayName; }
    public DeliveryType getType() { return type; }
    /**
     * Compares against the enum constant, so a null or unrecognised type gives false.
     */
    public boolean isDrivethru() { return type == DeliveryType.DRIVETHRU; }
    public Double getTax() { return tax; }
    /**
     * tax and roundTrip are the only values with setters, so code can overwrite these fees after
     * parsing.
     */
    public void setTax(Double tax) { this.tax = tax; }
    public Double getRoundTrip() { return roundTrip; }
    public void setRoundTrip(Double roundTrip) { this.roundTrip = roundTrip; }
    public Double getMinOrderPrice() { return minOrderPrice; }
    public Integer getMaxItemsAmount() { return maxItemsAmount; }
    public Integer getMaxDistinctItemsAmount() { return maxDistinctItemsAmount; }
    public Integer getPreparationTime() { return preparationTime; }
    public String getPreparationTimeDescription() { return preparationTimeDescription; }
    public boolean isShared() { return shared; }
    public String getNote() { return note; }
    /**
     * Never null: a missing description becomes an empty string, unlike the other text getters.
     */
    public String getAvailableHoursDescription() { return availableHoursDescription == null ? "" : availableHoursDescription; }
    public Boolean getHasRestrictions() { return hasRestrictions; }
    public Boolean getAvailable() { return available; }
    public String getNextAvailableExpressHour() { return nextAvailableExpressHour; }
    public String getNextHourDescription() { return nextHourDescription; }
    public boolean getNeedsFullAdress() { return needsFullAdress; }
    public PersonType getAllowedPersonType() { return allowedPersonType; }
}
