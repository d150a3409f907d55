package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A custom bag with an id, name and value, plus a boxed items capacity that stays null when the
 * JSON omits it.
 */
public class CustomBag implements Serializable {
    private int id;
    private String name;
    @SerializedName("items_capacity") private Integer itemsCapacity;
    private double value;

    public int getId() { return id; }
    public String getName() { return name; }
    public Integer getItemsCapacity() { return itemsCapacity; }
    public double getValue() { return value; }
}
