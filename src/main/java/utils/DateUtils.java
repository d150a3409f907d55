/*
 * Form-text helpers: digitsOnly strips every non-digit, and null becomes "". parse and isValid
 * read strict dd/MM/yyyy, giving null or false instead of throwing. format masks an eight-digit
 * CEP.
 */
package utils;

import android.text.Html;
import android.text.Spanned;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text helpers for the form fields: masks, dates (dd/MM/yyyy) and HTML. */
public final class DateUtils {
    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // With strict parsing, day 31 in a 30-day month fails instead of rolling over into the
        // next month.
        format.setLenient(false);
        return format;
    }

    public static String digitsOnly(String text) {
        // a field nobody filled (e.g. a customer without phone) is no digits
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static boolean isValid(String text) {
        return parse(text) != null;
    }

    public static Date parse(String text) {
        try {
            return dateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String format(String cep) {
        String digits = digitsOnly(cep);
        // For example, "01001000" becomes "01001-000". Any other digit count returns the input as
        // given, unmasked.
        return digits.length() == 8 ? digits.substring(0, 5) + "-" + digits.substring(5) : cep;
    }
}
