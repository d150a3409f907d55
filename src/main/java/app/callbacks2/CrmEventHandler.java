/*
 * Reacts to an event object for AddressActivity by starting an update flow through the activity's
 * appUpdateManager. An event is handled only when its b value is 3 and CoreApplication tracks a
 * current activity. The flow argument passed depends on comparing the event's c value with the
 * activity's minimumAge.
 */
package app.callbacks2;

import android.app.Activity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CrmEventHandler extends Lambda implements Function1 {
    public final AddressActivity activity;

    public CrmEventHandler(AddressActivity addressActivity) {
        super(1);
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object p0) {

        P5.a_2 event = (P5.a_2) p0;
        if (event.b == 3) {
            Activity currentActivity = CoreApplication.callbacks.currentActivity;
            if (currentActivity != null) {
                Number minAge = event.c;
                // A null c counts as -1. With minimumAge 5 that takes the branch passing 0, while
                // a c of 7 would take the branch passing 1.
                if (minAge == null) {
                    minAge = -1;
                }
                int minAgeInt = minAge.intValue();
                if (minAgeInt < this.activity.minimumAge) {
                    if (this.activity.appUpdateManager != null) {
                        // The checked SendIntentException is rethrown as a RuntimeException, so a
                        // failure to start the flow propagates out of invoke.
                        try { this.activity.appUpdateManager.startUpdateFlowForResult(event.real, 0, currentActivity, this.activity.updateRequestCode); } catch (android.content.IntentSender.SendIntentException e) { throw new RuntimeException(e); }
                    }
                } else {
                    if (this.activity.appUpdateManager != null) {
                        try { this.activity.appUpdateManager.startUpdateFlowForResult(event.real, 1, currentActivity, this.activity.updateRequestCode); } catch (android.content.IntentSender.SendIntentException e) { throw new RuntimeException(e); }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
