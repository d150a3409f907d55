/*
 * A custom review form: its id and a list of CustomReviewQuestion entries. Companion.fromJson
 * builds the form from one JSONObject through Json.parse.
 */
package com.caltanor.core.model.customreviews;

import com.caltanor.core.model.Json;
import java.io.Serializable;
import java.util.List;
import org.json.JSONObject;

public class CustomReview implements Serializable {
    private int id;
    private List<CustomReviewQuestion> questions;

    public int getId() { return id; }
    public List<CustomReviewQuestion> getQuestions() { return questions; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public CustomReview fromJson(JSONObject json) { return Json.parse(json, CustomReview.class); }
    }
}
