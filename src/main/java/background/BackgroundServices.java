package background;

import R9.r_2;

import W9.d_2;

// Contract for running and canceling background services.
public interface BackgroundServices {

    java.lang.Object runBackgroundServices(d_2<? super r_2> continuation);

    /**
     * The flag is stored through its setter, separately from running or canceling.
     */
    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean needsJobReschedule);

    boolean cancelRunBackgroundServices();
}
