// Stand-in: easy-recyclerview-indicator AnyViewIndicator (not served): a row of dots, the current one filled.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context) {
        this(context, null);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        invalidate();
    }

    private float dot() {
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = dot();
        setMeasuredDimension(resolveSize((int) (itemCount * d * 2), widthMeasureSpec), resolveSize((int) (d * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = dot(), start = (getWidth() - itemCount * d * 2) / 2 + d;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentPosition ? 0xFF555555 : 0xFFCCCCCC);
            canvas.drawCircle(start + i * d * 2, getHeight() / 2f, d / 2, paint);
        }
    }
}
