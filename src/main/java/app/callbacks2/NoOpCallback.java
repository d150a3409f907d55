/*
 * Three-argument callback that accepts a request, a response and a result object and does nothing
 * with them. ProductListCallback passes this shared instance when it sends requests whose outcome
 * is not used.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpCallback extends Lambda implements fa.q_2 {
    public static final NoOpCallback INSTANCE;

    static {
        NoOpCallback callback = new NoOpCallback(3);
        INSTANCE = callback;
    }

    public NoOpCallback(int i) {
        super(i);
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        Y3.x_2 request = (Y3.x_2) p0;
        Y3.A_2 response = (Y3.A_2) p1;
        g4.a_2 result = (g4.a_2) p2;
        // Each argument must be non-null, and Intrinsics throws for a null one before Unit is
        // returned.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
