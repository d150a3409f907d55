// Stand-in: renamed androidx.viewbinding.ViewBindings (not served); find = findChildViewById, hands on to the stand-in.
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
