package tasks;

import android.app.Activity;
import android.widget.Toast;

import toasts.ToastHolder;

public final class MessageRunnable implements Runnable {
    public final int kind;
    public final String message;
    public final Activity activity;

    public MessageRunnable(int kind, String message, Activity activity) {
        this.kind = kind;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ToastHolder.current != null) ToastHolder.current.cancel();
        ToastHolder.current = Toast.makeText(activity, message, kind == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        ToastHolder.current.show();
    }
}
