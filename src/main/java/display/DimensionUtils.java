/*
 * Converts dp to pixels as dp times screen density, rounded: 10 dp at density 1.5 gives 15.
 */
package display;

import android.content.Context;

public final class DimensionUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
