package com.caltanor.core.model;

import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class ProductList implements Serializable {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ProductList fromJson(JSONObject json) { return Json.parse(json, ProductList.class); }
        public List<ProductList> fromJsonArray(JSONArray array) { return Json.parseList(array, ProductList.class); }
    }
}
