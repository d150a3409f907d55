/*
 * Formats a Date as dd/MM/yyyy under the US locale, with a fresh SimpleDateFormat for each call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public static String format(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
    }
}
