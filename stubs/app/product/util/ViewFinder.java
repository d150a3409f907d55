// Stand-in: renamed androidx.viewbinding.ViewBindings (not served); findChildViewById = findChildViewById, hands on to the stand-in.
package app.product.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
