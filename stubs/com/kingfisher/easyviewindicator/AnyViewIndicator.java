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

    public void attachToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        setItemCount(adapter == null ? 0 : adapter.getItemCount());
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView rv, int dx, int dy) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (rv.getAdapter() != null && rv.getAdapter().getItemCount() != itemCount) setItemCount(rv.getAdapter().getItemCount());
                if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager) setCurrentPosition(Math.max(0, ((androidx.recyclerview.widget.LinearLayoutManager) lm).findFirstVisibleItemPosition()));
            }
        });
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
