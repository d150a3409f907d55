/*
 * Function0 that tells the fragment's activity the cart was updated, when the target is a Fragment
 * whose activity implements ScreenEventsListener; any other target makes it a no-op.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import listeners.ScreenEventsListener;
import kotlin.jvm.functions.Function0;

public final class CartResultCallback implements Function0<Object> {
    public final Object target;
    public final int kind;

    public CartResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // getActivity is null for a detached fragment, and null fails the instanceof test, so no
        // call is made.
        FragmentActivity activity = target instanceof Fragment ? ((Fragment) target).getActivity() : null;
        if (activity instanceof ScreenEventsListener) {
            ((ScreenEventsListener) activity).onCartUpdated();
        }
        return kotlin.Unit.INSTANCE;
    }
}
