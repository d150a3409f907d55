/*
 * Serializable capture answer: an id, order_value as a double, and status text. buy is an untyped
 * Object, so Gson fills it with whatever map, list or value the JSON holds.
 */
package com.caltanor.core.api.responses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CaptureUpResponse implements Serializable {
    private int id;
    @SerializedName("order_value") private double orderValue;
    private String status;
    private Object buy;

    public int getId() { return id; }
    public double getOrderValue() { return orderValue; }
    public String getStatus() { return status; }
    public Object getBuy() { return buy; }
}
