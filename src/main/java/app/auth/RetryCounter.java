/*
 * Shared count of antifraud polls, starting at 1 and raised once per poll by
 * AntifraudDelayRunnable.
 */
package app.auth;

public final class RetryCounter {
    public static int count = 1;
}
