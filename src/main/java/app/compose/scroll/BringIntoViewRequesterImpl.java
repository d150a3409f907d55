/*
 * BringIntoViewRequester backed by an Android View: it finds the host View through its node and
 * asks that View to show the requested rectangle on screen.
 */
package app.compose.scroll;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

import l0.j_2;

import o0.O_2;

public final class BringIntoViewRequesterImpl implements BringIntoViewRequester {
    public final n0.f_2 node;

    public BringIntoViewRequesterImpl(n0.f_2 node) {
        this.node = node;
    }

    @Override
    public final Unit bringIntoView(j_2 coordinates, ComputedLambda boundsProvider) {
        ProvidableCompositionLocal localView = O_2.f_4;
        // The View is read from the composition local O_2.f_4 through this node.
        View view = (View) n0.g_2.a(this.node, localView);
        // positionInRoot comes from calling J on the coordinates with b0.c_2.b. The provided
        // bounds are combined with it through e before conversion.
        long positionInRoot = coordinates.J(b0.c_2.b);
        b0.d_2 bounds = (b0.d_2) boundsProvider.invoke();
        b0.d_2 translated;
        if (bounds != null) {
            translated = bounds.e(positionInRoot);
        } else {
            translated = null;
        }
        if (translated != null) {
            // Float edges are truncated toward zero, so edges of 10.7 and 50.9 become 10 and 50.
            // Null bounds make no request, and false means the scroll need not be immediate.
            Rect rect = new Rect((int) translated.a, (int) translated.b, (int) translated.c, (int) translated.d);
            view.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }
}
