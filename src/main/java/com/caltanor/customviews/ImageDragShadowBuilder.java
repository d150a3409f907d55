/*
 * Drag shadow drawn from a given drawable, sized to the dragged view.
 */
package com.caltanor.customviews;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageDragShadowBuilder extends View.DragShadowBuilder {
    /**
     * Must be assigned before the drag starts, since both callbacks size and draw it.
     */
    public Drawable shadowDrawable;

    public ImageDragShadowBuilder(ImageView view) {
        super(view);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        int width = getView().getWidth(), height = getView().getHeight();
        shadowDrawable.setBounds(0, 0, width, height);
        outShadowSize.set(width, height);
        // Touch point at the center: a 200 by 100 view gives (100, 50).
        outShadowTouchPoint.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        shadowDrawable.draw(canvas);
    }
}
