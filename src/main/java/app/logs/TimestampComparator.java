/*
 * Comparator over ErrorLogEntry objects that sorts logs newest first.
 */
package app.logs;

import java.util.Comparator;

// Orders entries by descending timestamp; an entry without a timestamp on the left sorts first.
public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        final ErrorLogEntry first = (ErrorLogEntry) obj;
        final ErrorLogEntry second = (ErrorLogEntry) obj2;
        final Long timestamp = first.timestamp;
        int compareTo;
        if (timestamp == null) {
            compareTo = second.timestamp == null ? 0 : -1;
        } else {
            final Long otherTimestamp = second.timestamp;
            if (otherTimestamp == null) {
                // Mirrors the left case: a missing timestamp on the right sorts first, so all
                // untimed entries precede timed ones.
                compareTo = 1;
            } else {
                // The operands are swapped; e.g. 5 against 9 gives a positive result, putting 9
                // before 5.
                compareTo = otherTimestamp.compareTo(timestamp);
            }
        }
        return compareTo;
    }
}
