// Stand-in: readable alias of the ViHtarb tooltip (com.tooltip.Tooltip, not served); hands on to L9.c_2.h_2.
package popup;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class HintPopup {
    public static class Builder {
        private final View anchor;
        public CharSequence text;
        public ColorStateList textColor;
        public int backgroundColor;
        public int gravity = Gravity.BOTTOM;
        public int maxWidth;
        public float textSize;
        public boolean cancelable;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public PopupWindow show() {
            return L9.c_2.h_2.show(anchor, text, textColor, backgroundColor, gravity, maxWidth, textSize, cancelable);
        }
    }
}
