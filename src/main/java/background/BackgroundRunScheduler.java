package background;

import kotlin.Unit;

import W9.d_2;

// Exposes scheduling for background work runs.
public interface BackgroundRunScheduler {

    /**
     * The return type is a boxed Long, so callers must handle null.
     */
    java.lang.Long getScheduleBackgroundRunIn();

    java.lang.Object backgroundRun(d_2<? super Unit> continuation);
}
