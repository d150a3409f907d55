/*
 * Base node that records its layout coordinates when H is called and exposes a
 * BringIntoViewRequesterImpl bound to itself. The coordinates stay null until H runs, and sizes
 * passed to s are ignored.
 */
package app.compose.scroll;

import K.k0_2;

import androidx.compose.ui.node.p_2;

import l0.j_2;

import m0.i_2;

import n0.t_2;

public abstract class ScrollableNode extends W.f_2.c_2 implements m0.f_2, t_2, n0.f_2 {
    public j_2 coordinates;
    public final BringIntoViewRequesterImpl requester = new BringIntoViewRequesterImpl(this);

    @Override
    public final Object F(i_2 local) {
        return k0_2.c(this, local);
    }

    @Override
    public final A1.c_2 W() {
        return m0.b_2.b;
    }

    @Override
    public final void H(p_2 coordinator) {
        this.coordinates = coordinator;
    }

    @Override
    public final void s(long size) {
    }
}
