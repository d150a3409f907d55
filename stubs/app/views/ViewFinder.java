// Stand-in: renamed androidx.viewbinding.ViewBindings (not served); findRequiredView = findChildViewById, hands on to the stand-in.
package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
