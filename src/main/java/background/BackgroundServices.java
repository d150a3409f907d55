package background;

import kotlin.Unit;

import W9.d_2;

// Contract for running and canceling background services.
public interface BackgroundServices {

    java.lang.Object runBackgroundServices(d_2<? super Unit> continuation);

    /**
     * The flag is stored through its setter, separately from running or canceling.
     */
    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean needsJobReschedule);

    boolean cancelRunBackgroundServices();
}
