/*
 * Serializable chat message: its text, whether the market sent it (from_market) and when it was
 * created (created_at). The Companion parses one message from a string, or a list from a
 * JSONArray, through Json. The two getters at the end format createdAt for display and return an
 * empty string when it is missing.
 */
package com.caltanor.core.chat.model;

import com.caltanor.core.model.Json;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;

public class ChatMessage implements Serializable {
    private String text;
    @SerializedName("from_market") private boolean fromMarket;
    @SerializedName("created_at") private Date createdAt;

    public ChatMessage() {}

    public ChatMessage(String text, boolean fromMarket, Date createdAt) {
        this.text = text;
        this.fromMarket = fromMarket;
        this.createdAt = createdAt;
    }

    public String getText() { return text; }
    public boolean getFromMarket() { return fromMarket; }
    public Date getCreatedAt() { return createdAt; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ChatMessage fromJson(String json) { return Json.parse(json, ChatMessage.class); }
        public List<ChatMessage> fromJsonArray(JSONArray array) { return Json.parseList(array, ChatMessage.class); }
    }

    /**
     * A new formatter on each call gives day/month/four-digit year in the device's time zone;
     * Locale.US keeps the digits Western.
     */
    public String getCreatedAtDate() { return createdAt == null ? "" : new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(createdAt); }

    /**
     * 24-hour hours and minutes, so a message sent at 2:07 pm shows 14:07.
     */
    public String getCreatedAtTime() { return createdAt == null ? "" : new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(createdAt); }
}
