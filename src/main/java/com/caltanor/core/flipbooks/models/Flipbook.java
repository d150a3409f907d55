/*
 * Gson model of a flipbook: a cover image and a list of pages, each with one image string.
 * getImages flattens the pages into a list, and getFirstImage picks the image to show first.
 */
package com.caltanor.core.flipbooks.models;

import com.caltanor.core.model.Json;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Flipbook implements Serializable {
    private int id;
    private String name;
    /** The cover, and the pages with their images, as the server sends them. */
    private String image;
    private List<Page> pages;

    public static class Page implements Serializable {
        private String image;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    /**
     * Builds a new list on each call; null pages give an empty list, and a page without an image
     * adds a null entry.
     */
    public List<String> getImages() {
        List<String> images = new ArrayList<>();
        if (pages != null) for (Page page : pages) images.add(page.image);
        return images;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Flipbook fromJson(JSONObject json) { return Json.parse(json, Flipbook.class); }
        public List<Flipbook> fromJsonArray(JSONArray array) { return Json.parseList(array, Flipbook.class); }
    }

    /**
     * Prefers the cover; without one it falls back to the first page image, and gives null when
     * there are no pages.
     */
    public String getFirstImage() { return image != null ? image : getImages().isEmpty() ? null : getImages().get(0); }
}
