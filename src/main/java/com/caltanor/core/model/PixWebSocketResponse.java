/*
 * A title and message pair read from JSON text; Companion.fromJson hands the raw string and this
 * class to Json.parse to build it.
 */
package com.caltanor.core.model;

import java.io.Serializable;

public class PixWebSocketResponse implements Serializable {
    private String title;
    private String message;

    public String getTitle() { return title; }
    public String getMessage() { return message; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public PixWebSocketResponse fromJson(String json) { return Json.parse(json, PixWebSocketResponse.class); }
    }
}
