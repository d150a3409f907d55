/*
 * Declares a suspend-style call, marked by its continuation argument, that takes an int limit. The
 * nested Limits singleton's getter returns the fixed value 49.
 */
package notifications;

import kotlin.Unit;

import W9.d_2;

public interface NotificationLimiter {

    Object clearOldestOverLimit(int limit, d_2<? super Unit> continuation);

    final class Limits {
        public static final Limits INSTANCE = new Limits();
        private static final int maxNumberOfNotifications = 49;

        private Limits() {
        }

        public final int getMaxNumberOfNotifications() {
            return maxNumberOfNotifications;
        }
    }
}
