/*
 * Each public method builds one span (size in sp, strikethrough, color or bold) and passes it to
 * span. span copies the view's current text, marks the part and sets the text back, so calls
 * stack; boldWords repeats this once per word.
 */
package app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.List;

/** Styles the first occurrence of a part of a TextView's text, keeping its other spans. */
public final class TextStyles {
    private static void span(TextView view, String part, Object span) {
        SpannableString text = new SpannableString(view.getText());
        // A null or absent part leaves the view untouched, and only the first match is styled:
        // "10" in "10 por 10" covers characters 0 to 2 only.
        int start = part == null ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(text);
        }
    }

    public static void applyTextStyle(TextView view, String part, int sizeSp) {
        // The true flag makes sizeSp count as scaled pixels instead of raw pixels.
        span(view, part, new AbsoluteSizeSpan(sizeSp, true));
    }

    public static void applyStrikethrough(TextView view, String part) {
        span(view, part, new StrikethroughSpan());
    }

    public static void colorSubstring(TextView view, String part, int color) {
        span(view, part, new ForegroundColorSpan(color));
    }

    public static void emphasize(TextView view, String part) {
        span(view, part, new StyleSpan(Typeface.BOLD));
    }

    public static void boldWords(TextView view, List<String> parts) {
        for (String part : parts) {
            emphasize(view, part);
        }
    }
}
