package com.caltanor.core.model;

import java.io.Serializable;

public class SimplifiedMarket implements Serializable {
    private int id;
    private String name;
    private String address;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getAddress() { return address; }
}
