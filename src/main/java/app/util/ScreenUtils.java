/*
 * Returns the default display's size in pixels as a (width, height) pair, read into a fresh
 * DisplayMetrics through the activity's window manager.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import kotlin.Pair;

public final class ScreenUtils {
    public static Pair<Integer, Integer> getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
