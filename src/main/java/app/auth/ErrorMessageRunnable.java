/*
 * Delivers an error text to a callback exactly once per run. With no message, it collects messages
 * from the error list through ErrorListHelper, combines them into one text and notifies the
 * activity if it is an ErrorDisplay. If there are none, it sets the shared noErrors flag and
 * passes null instead. With a message, it passes that message wrapped in a fixed prefix and
 * parentheses.
 */
package app.auth;

import java.util.List;

import app.ui.ErrorDisplay;

public final class ErrorMessageRunnable implements Runnable {
    public final j.f_2 activity;
    public final kotlin.jvm.functions.Function1 callback;
    public final List errors;
    public final String message;

    public ErrorMessageRunnable(String str, List list, kotlin.jvm.functions.Function1 callback, j.f_2 activity) {
        this.message = str;
        this.errors = list;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function1 callback = this.callback;
        j.f_2 activity = this.activity;
        String message = this.message;
        String result;
        if (message == null) {
            List list = ErrorListHelper.messagesFrom(this.errors);
            if (!list.isEmpty()) {
                callback.invoke(S9.t_2.H((Iterable) list, "\n", null, null, null, 62));
                if (activity instanceof ErrorDisplay) {
                    ((ErrorDisplay) activity).onErrorsDisplayed();
                }
                // Returning here skips the final invoke below, so the callback is not called a
                // second time.
                return;
            }
            ErrorListHelper.noErrors = true;
            result = null;
        } else {
            // For a message "timeout" the callback receives the fixed prefix followed by
            // "(timeout)".
            result = "Erro desconhecido (" + message + ")";
        }
        callback.invoke(result);
    }
}
