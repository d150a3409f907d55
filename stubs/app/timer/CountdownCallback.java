// Stand-in: renamed CircularTimerView's listener (not served); its two calls reach the renamed methods.
package app.timer;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

public interface CountdownCallback extends CircularTimerListener {
    String formatTime(long millis);

    void onFinish();

    @Override
    default String updateDataOnTick(long remainingTimeInMs) { return formatTime(remainingTimeInMs); }

    @Override
    default void onTimerFinished() { onFinish(); }
}
