/*
 * Formats an operating time as its start and end in 24-hour form joined by " às ", e.g. 08:00 às
 * 22:00. A new formatter in the default locale is made per call, so none is shared between
 * callers.
 */
package app.checkout;

import com.caltanor.core.model.OperatingTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class OperatingTimeFormatter implements Function1<Object, CharSequence> {
    public static final OperatingTimeFormatter INSTANCE = new OperatingTimeFormatter();

    @Override
    public CharSequence invoke(Object obj) {
        OperatingTime time = (OperatingTime) obj;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(time.getStartTime()) + " às " + format.format(time.getEndTime());
    }
}
