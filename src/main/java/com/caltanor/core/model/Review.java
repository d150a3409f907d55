/*
 * A review's text alone; Companion.fromJsonArray turns a JSON array of reviews into a list through
 * Json.parseList.
 */
package com.caltanor.core.model;

import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class Review implements Serializable {
    private String text;

    public String getText() { return text; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<Review> fromJsonArray(JSONArray array) { return Json.parseList(array, Review.class); }
    }
}
