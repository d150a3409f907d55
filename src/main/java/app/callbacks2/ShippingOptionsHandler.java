/*
 * Decides from a CoreEvent whether to start an update flow for the address screen and which type
 * to use. An event qualifies when updateAvailability is 2 and the configured version code is below
 * availableVersionCode. Type 0 is chosen when allowed and the staleness in days is below the
 * activity's minimumAge; type 1 when allowed and staleness is at least minimumAge. A started path
 * sets crmFlowPending and hands the options and updateRequestCode to CoreEventDispatcher.
 */
package app.callbacks2;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import updates.CoreEvent;
import updates.CoreEventDispatcher;
import updates.UpdateOptions;
import updates.UpdateOptionsBuilder;

/**
 * Starts an update flow of type 0 or 1 when a newer version is available,
 * depending on how long the update has been pending.
 */
public final class ShippingOptionsHandler extends LambdaBase implements Function1 {
    public final AddressActivity activity;

    public ShippingOptionsHandler(AddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            CoreEvent event = (CoreEvent) value;
            if (event.updateAvailability == 2) {
                CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
                // The app config must be present; checkNotNull raises an error otherwise.
                KotlinIntrinsics.checkNotNull(config);
                if (config.getVersionCode() < event.availableVersionCode) {
                    if (event.pendingIntentFor(UpdateOptions.builder(0).build()) != null) {
                        AddressActivity addressActivity = this.activity;
                        Number number = event.stalenessDays;
                        // A missing staleness counts as -1, so with minimumAge 3 an unknown or
                        // 2-day staleness takes type 0 and 5 days takes type 1.
                        if ((number == null ? -1 : number.intValue()) < addressActivity.minimumAge) {
                            // crmFlowPending is set even when appUpdateManager is null and no flow
                            // actually starts.
                            addressActivity.crmFlowPending = true;
                            CoreEventDispatcher coreEventDispatcher = addressActivity.appUpdateManager == null ? null : new CoreEventDispatcher(addressActivity.appUpdateManager);
                            if (coreEventDispatcher != null) {
                                UpdateOptionsBuilder optionsBuilder = UpdateOptions.builder(0);
                                optionsBuilder.enabled = true;
                                // Each flow marks its options enabled and ORs the value 2 into
                                // setFlags before building.
                                optionsBuilder.setFlags = (byte) (optionsBuilder.setFlags | 2);
                                coreEventDispatcher.startUpdateFlow(event, addressActivity, optionsBuilder.build(), addressActivity.updateRequestCode);
                            }
                            // Returning here skips the type 1 check; when type 0 is not allowed,
                            // or staleness is too high, control falls through to it.
                            return Unit.INSTANCE;
                        }
                    }
                    if (event.pendingIntentFor(UpdateOptions.builder(1).build()) != null) {
                        AddressActivity addressActivity2 = this.activity;
                        Number number2 = event.stalenessDays;
                        if ((number2 == null ? -1 : number2.intValue()) >= addressActivity2.minimumAge) {
                            addressActivity2.crmFlowPending = true;
                            CoreEventDispatcher coreEventDispatcher2 = addressActivity2.appUpdateManager == null ? null : new CoreEventDispatcher(addressActivity2.appUpdateManager);
                            if (coreEventDispatcher2 != null) {
                                UpdateOptionsBuilder optionsBuilder2 = UpdateOptions.builder(1);
                                optionsBuilder2.enabled = true;
                                optionsBuilder2.setFlags = (byte) (optionsBuilder2.setFlags | 2);
                                coreEventDispatcher2.startUpdateFlow(event, addressActivity2, optionsBuilder2.build(), addressActivity2.updateRequestCode);
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
