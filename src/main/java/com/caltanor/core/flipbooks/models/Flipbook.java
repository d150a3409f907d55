package com.caltanor.core.flipbooks.models;

import com.caltanor.core.model.Json;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Flipbook implements Serializable {
    private int id;
    private String name;
    private List<String> images;

    public int getId() { return id; }
    public String getName() { return name; }
    public List<String> getImages() { return images; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Flipbook fromJson(JSONObject json) { return Json.parse(json, Flipbook.class); }
        public List<Flipbook> fromJsonArray(JSONArray array) { return Json.parseList(array, Flipbook.class); }
    }

    public String getFirstImage() { return images == null || images.isEmpty() ? null : images.get(0); }
}
