/*
 * Holds the state of a background-task future: started, cancel-requested, cancelled and failed
 * flags, a listener, and the id printed by toString. cancelInternal casts to AsyncTaskFuture and
 * uses its task fields, so it only works on instances of that subclass.
 */
package app.future;

import text.MessageBuilder;

import support.ClassTags;

public class TaskFuture<D>
{
    public boolean cancelRequested;
    public boolean started;
    public boolean cancelled;
    public boolean failed;
    public Listener<D> listener;
    public int taskId;

    public final void cancelInternal()
    {
        // Drops the running background task and cancels it when no other cancellation is pending
        AsyncTaskFuture future = (AsyncTaskFuture) this;
        if (future.task != null) {
            if (!future.started) {
                future.cancelRequested = true;
            }
            if (future.cancellingTask != null) {
                future.task = null;
            } else {
                BackgroundTask task = future.task;
                task.cancelled.set(true);
                // cancel(false) does not interrupt a running task. Only when it succeeds is the
                // task kept as cancellingTask, so later calls just drop the reference.
                if (task.future.cancel(false)) {
                    future.cancellingTask = future.task;
                }
                future.task = null;
            }
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder(64);
        ClassTags.appendShortTag(this, stringbuilder);
        return MessageBuilder.appendAndClose(stringbuilder.append(" id="), taskId, "}");
    }
    public static interface Listener<D>
    {
    }
}
