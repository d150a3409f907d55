/*
 * Models an order's postal tracking as read from JSON with Gson, and supplies a Fuel deserializer
 * that builds it from a response. The Reader and String overloads both parse with the shared
 * Json.GSON instance into the same class.
 */
package app.shipping;

import com.caltanor.core.model.Json;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.annotations.SerializedName;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.util.List;

/** An order's Correios tracking: its code and the events so far. */
public class CorreiosTracking implements Serializable {
    /**
     * Filled from the JSON key tracking_code.
     */
    @SerializedName("tracking_code") public String trackingCode;
    public List<Event> events;

    /**
     * Each event keeps its date and description as plain strings, with no date parsing.
     */
    public static class Event implements Serializable {
        public String date;
        public String description;
    }

    public static final class Deserializer implements ResponseDeserializable<CorreiosTracking> {
        @Override
        public CorreiosTracking deserialize(Response response) {
            // Delegates to the interface's default implementation, which reads the response body
            // through the other overloads.
            return ResponseDeserializable.DefaultImpls.deserialize(this, response);
        }

        @Override
        public CorreiosTracking deserialize(InputStream inputStream) {
            return null;
        }

        @Override
        public CorreiosTracking deserialize(Reader reader) {
            return Json.GSON.fromJson(reader, CorreiosTracking.class);
        }

        @Override
        public CorreiosTracking deserialize(byte[] bytes) {
            return null;
        }

        @Override
        public CorreiosTracking deserialize(String content) {
            return Json.GSON.fromJson(content, CorreiosTracking.class);
        }
    }
}
