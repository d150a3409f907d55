/*
 * A no-argument function that reloads the information screen by building an InformationLambda of
 * kind 0 for the activity and invoking it. InformationRequestCallback runs it from its retry
 * button.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationReloadLambda extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationReloadLambda(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new InformationLambda(activity, 0).invoke();
    }
}
