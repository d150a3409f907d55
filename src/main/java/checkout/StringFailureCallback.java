/*
 * Holds the Context passed to its constructor and has no behavior of its own.
 */
package checkout;

import android.content.Context;

public final class StringFailureCallback {
    public final Context context;

    public StringFailureCallback(Context context) {
        this.context = context;
    }
}
