/*
 * Turns a list of error entries into display strings, one string per entry, in the original order.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class ErrorListHelper {
    public static boolean noErrors;

    public static List<String> messagesFrom(List errors) {
        List<String> messages = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (errors != null) for (Object error : errors) {
            // A JSONObject entry gives its "message" field, or "" when that field is missing. Any
            // other entry gives its String.valueOf value, so a null entry becomes "null".
            messages.add(error instanceof JSONObject ? ((JSONObject) error).optString("message") : String.valueOf(error));
        }
        return messages;
    }
}
