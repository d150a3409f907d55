/*
 * Formats a double with Brazilian Portuguese grouping and decimal marks and at most
 * maxFractionDigits decimals; format(2, 1234.5) gives "1.234,5".
 */
package app.format;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormats {
    public static String format(int maxFractionDigits, double value) {
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("pt", "BR"));
        format.setMaximumFractionDigits(maxFractionDigits);
        return format.format(value);
    }
}
