/*
 * Zero-argument action that closes a screen. invoke casts the stored target to Activity and
 * finishes it, so the target must be an Activity or the cast fails.
 */
package alerts;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertActionLambda implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public AlertActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((Activity) target).finish();
        return Unit.INSTANCE;
    }
}
