/*
 * Builds requests from a URL, token and body, and formats phone numbers for display.
 */
package app.network;

import Y3.x_2;
import network.DateUtils;

public final class NetworkUtils {
    public static x_2.All buildRequest(String url, String token, String body) {
        return DateUtils.request(url, token, body);
    }

    public static String formatPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        int n = digits.length();
        // Non-digits are stripped and fewer than ten digits return as they are; null gives "".
        // Example: "11 98765-4321" becomes 11987654321, n is 11, result "(11) 98765-4321".
        return n < 10 ? digits : "(" + digits.substring(0, 2) + ") " + digits.substring(2, n - 4) + "-" + digits.substring(n - 4);
    }
}
