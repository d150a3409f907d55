/*
 * No-argument lambda with four variant bodies sharing two captured objects. Variant 0 yields a
 * b0.d_2 rectangle, the type BringIntoViewRequesterImpl expects from its boundsProvider. Variant 1
 * advances a cyclic index, 2 forwards an entry's fields to n_2.F, and any other value delegates
 * through the b field of first.
 */
package app.compose.scroll;

import K.d0_2;
import K.f0_2;
import K.g0_2;
import K.n_2;
import K.r0_2;

import Y3.A_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l0.j_2;

import ui.ToastHolder;

public final class ComputedLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final java.lang.Object first;
    public final java.lang.Object second;

    public ComputedLambda(int variant, java.lang.Object first, java.lang.Object second) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.variant) {
            case 0:
                b0.d_2 localRect = (b0.d_2) this.first;
                // Without an explicit rect, falls back to the node's own bounds.
                if (localRect == null) {
                    j_2 boundsCoordinates = ((ScrollRequestNode) this.second).coordinates;
                    // Coordinates that are null, or whose t() returns false, count as unavailable,
                    // and the result stays null.
                    if (boundsCoordinates == null || !boundsCoordinates.t()) {
                        boundsCoordinates = null;
                    }
                    if (boundsCoordinates != null) {
                        // The fallback rectangle starts at b0.c_2.b and uses the size taken from
                        // the coordinates' a().
                        long size = I0.l_2.x(boundsCoordinates.a());
                        localRect = ToastHolder.rectOf(b0.c_2.b, size);
                    } else {
                        localRect = null;
                    }
                }
                return localRect;
            case 1:
                g0_2 state = (g0_2) this.first;
                // The index wraps around: with three items, index 2 advances to 0. An empty array
                // makes the modulo throw ArithmeticException.
                int nextIndex = (state.h() + 1) % ((java.lang.Object[]) this.second).length;
                state.f(nextIndex);
                return Unit.INSTANCE;
            case 2:
                f0_2 entry = (f0_2) this.second;
                d0_2<Object> key = entry.a;
                r0_2 group = entry.g;
                Object value = entry.b;
                n_2.F((n_2) this.first, key, group, value);
                return Unit.INSTANCE;
            default:
                return ((Y3.j_2) this.first).b.c((A_2) this.second);
        }
    }
}
