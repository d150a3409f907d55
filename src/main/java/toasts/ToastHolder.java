package toasts;

import android.widget.Toast;

/** The last toast shown, cancelled before the next one so toasts never stack up. */
public final class ToastHolder {
    public static Toast current;
}
