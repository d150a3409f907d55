/*
 * Holds one option, an int id and a description, for a missing item; Companion.fromJsonArray
 * passes a JSON array to Json.parseList, which builds the list.
 */
package com.caltanor.core.model;

import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class MissingItemOption implements Serializable {
    private int id;
    private String description;

    public int getId() { return id; }
    public String getDescription() { return description; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<MissingItemOption> fromJsonArray(JSONArray array) { return Json.parseList(array, MissingItemOption.class); }
    }
}
