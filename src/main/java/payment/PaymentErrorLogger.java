/*
 * Logs a payment error as "code: message" at error level under the PaymentError tag.
 */
package payment;

import android.util.Log;

public final class PaymentErrorLogger {
    public static void logError(int code, String message) {
        Log.e("PaymentError", code + ": " + message);
    }
}
