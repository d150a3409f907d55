/*
 * Holds a market app entry's codename, title and text as read from JSON; the Companion's parseList
 * hands a JSON array and this class to Json.parseList to build the list.
 */
package com.caltanor.core.model;

import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class MarketAppInfo implements Serializable {
    private String codename;
    private String title;
    private String text;

    public String getCodename() { return codename; }
    public String getTitle() { return title; }
    public String getText() { return text; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<MarketAppInfo> parseList(JSONArray array) { return Json.parseList(array, MarketAppInfo.class); }
    }
}
