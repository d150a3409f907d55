// Stand-in: readable alias of the ViHtarb tooltip (com.tooltip.Tooltip, not served); Builder.duration holds what the obfuscated copy sets as maxWidth; hands on to L9.c_2.h_2.
package tooltip;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class Tooltip {
    public static class Builder {
        private final View anchor;
        public CharSequence text;
        public ColorStateList textColor;
        public int backgroundColor;
        public int gravity = Gravity.BOTTOM;
        public int duration;
        public float textSize;
        public boolean cancelable;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public PopupWindow show() {
            return L9.c_2.h_2.show(anchor, text, textColor, backgroundColor, gravity, duration, textSize, cancelable);
        }
    }
}
