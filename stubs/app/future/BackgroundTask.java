// Stand-in: renamed androidx.loader.content.ModernAsyncTask (served): the cancel flag and the future running the work.
package app.future;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final FutureTask<Object> future;

    public BackgroundTask(Callable<Object> work) {
        future = new FutureTask<>(work);
    }
}
