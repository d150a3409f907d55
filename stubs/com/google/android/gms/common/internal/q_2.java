// Stand-in: obfuscated name of com.google.android.gms.common.internal.Preconditions (served); hands on to it.
package com.google.android.gms.common.internal;

public final class q_2 {
    public static void c(boolean expression, String message, Object... args) { Preconditions.checkArgument(expression, message, args); }

    public static <T> T j(T reference) { return Preconditions.checkNotNull(reference); }
}
