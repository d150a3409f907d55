/*
 * One problem found while checking the cart: the item's id, null when the JSON omits it, and a
 * message.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class CartCheckingProblem implements Serializable {
    @SerializedName("item_id") private Integer itemId;
    private String message;

    public Integer getItemId() { return itemId; }
    public String getMessage() { return message; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<CartCheckingProblem> fromJsonArray(JSONArray array) { return Json.parseList(array, CartCheckingProblem.class); }
        /**
         * Does the same as fromJsonArray; both parse each element through Json.parse.
         */
        public List<CartCheckingProblem> parseList(JSONArray array) { return Json.parseList(array, CartCheckingProblem.class); }
    }
}
