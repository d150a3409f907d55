/*
 * No-argument callback that closes the stored activity by calling finish on it each time it is
 * invoked, then returns Unit.
 */
package handlers;

import android.app.Activity;

public final class ActivityLambda extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityLambda(Activity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
