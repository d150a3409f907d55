// Stand-in: obfuscated name of the ViHtarb tooltip's Tooltip.Builder (not served): w text, x textColor, d backgroundColor, e gravity, i maxWidth, k textSize, a cancelable; a() = show.
package L9.c_2;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class h_2 {
    private final View anchor;
    public CharSequence w;
    public ColorStateList x;
    public int d;
    public int e = Gravity.BOTTOM;
    public int i;
    public float k;
    public boolean a;

    public h_2(View anchor) {
        this.anchor = anchor;
    }

    public PopupWindow a() {
        return show(anchor, w, x, d, e, i, k, a);
    }

    public static PopupWindow show(View anchor, CharSequence text, ColorStateList textColor, int background, int gravity, int maxWidth, float textSize, boolean cancelable) {
        TextView tv = new TextView(anchor.getContext());
        int pad = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        if (textColor != null) tv.setTextColor(textColor);
        if (textSize > 0) tv.setTextSize(textSize);
        if (maxWidth > 0) tv.setMaxWidth(maxWidth);
        tv.setBackgroundColor(background);
        PopupWindow popup = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(cancelable);
        if (cancelable) tv.setOnClickListener(v -> popup.dismiss());
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int w = tv.getMeasuredWidth(), h = tv.getMeasuredHeight(), x, y;
        int g = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection());
        if (g == Gravity.LEFT) { x = at[0] - w; y = at[1] + (anchor.getHeight() - h) / 2; }
        else if (g == Gravity.RIGHT) { x = at[0] + anchor.getWidth(); y = at[1] + (anchor.getHeight() - h) / 2; }
        else if (g == Gravity.TOP) { x = at[0] + (anchor.getWidth() - w) / 2; y = at[1] - h; }
        else { x = at[0] + (anchor.getWidth() - w) / 2; y = at[1] + anchor.getHeight(); }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        return popup;
    }
}
