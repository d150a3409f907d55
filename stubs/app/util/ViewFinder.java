// Stand-in: renamed androidx.viewbinding.ViewBindings (not served); findView = findChildViewById, hands on to the stand-in.
package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
