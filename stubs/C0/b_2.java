// Stand-in: obfuscated name of androidx.viewbinding.ViewBindings (not served); g = findChildViewById, hands on to the stand-in.
package C0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
