/*
 * Postal address as a serializable bean with read-only getters; every part is a String, so number
 * and zip keep leading zeros or letters as sent.
 */
package com.caltanor.core.model;

import java.io.Serializable;

public class Address implements Serializable {
    private String street;
    private String neighborhood;
    private String zip;
    private String complement;
    private String number;
    private String city;
    private String state;

    public String getStreet() { return street; }
    public String getNeighborhood() { return neighborhood; }
    public String getZip() { return zip; }
    public String getComplement() { return complement; }
    public String getNumber() { return number; }
    public String getCity() { return city; }
    public String getState() { return state; }
}
