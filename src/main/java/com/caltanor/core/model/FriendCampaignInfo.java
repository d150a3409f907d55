/*
 * Friend campaign data with a boxed credit; fromJson parses a JSONObject through Json.parse and
 * returns null for a null object.
 */
package com.caltanor.core.model;

import java.io.Serializable;
import org.json.JSONObject;

public class FriendCampaignInfo implements Serializable {
    private Double credit;

    public Double getCredit() { return credit; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public FriendCampaignInfo fromJson(JSONObject json) { return Json.parse(json, FriendCampaignInfo.class); }
    }
}
