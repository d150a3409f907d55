// Stand-in: renamed androidx.loader.content.AsyncTaskLoader (served); keeps the task fields TaskFuture reads.
package app.future;

public class AsyncTaskFuture<D> extends TaskFuture<D> {
    public BackgroundTask task;
    public BackgroundTask cancellingTask;
}
