// Stand-in: CircularTimerView (uzairiqbal91, JitPack, not served): a ring filled to the progress percent with the listener's text in the middle; b(listener, minutes) = setCircularTimerListener(…, MINUTES, 1000), N = its CountDownTimer.
package com.uzairiqbal.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class CircularTimerView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private String label = "";
    public CountDownTimer N;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(0xFF3F51B5);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setStrokeWidthDimension(5f);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStrokeWidthDimension(float width) {
        ring.setStrokeWidth(width * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void b(CircularTimerListener listener, long minutes) {
        setCircularTimerListener(listener, minutes, TimeFormatEnum.MINUTES, 1000);
    }

    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum format, long interval) {
        long total = time * format.millis;
        N = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long left) {
                label = listener.updateDataOnTick(left);
                setProgress(total == 0 ? 0 : 100f * left / total);
            }

            @Override
            public void onFinish() {
                setProgress(0);
                listener.onTimerFinished();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = ring.getStrokeWidth() / 2;
        canvas.drawArc(new RectF(s, s, getWidth() - s, getHeight() - s), -90, 360 * progress / 100f, false, ring);
        if (label != null) canvas.drawText(label, getWidth() / 2f, (getHeight() - text.ascent() - text.descent()) / 2f, text);
    }
}
