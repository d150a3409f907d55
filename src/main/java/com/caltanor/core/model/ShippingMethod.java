/*
 * A shipping option: a string id, a name, a price held as a double and the delivery time in days
 * as a long.
 */
package com.caltanor.core.model;

import java.io.Serializable;

public class ShippingMethod implements Serializable {
    private String id;
    private String name;
    private double price;
    private long days;

    public String getId() { return id; }
    public String getName() { return name; }
    public double getPrice() { return price; }
    public long getDays() { return days; }
}
