// Stand-in: CircularTimerView's listener (JitPack, not served): the text to show for the time left, and the end.
package com.uzairiqbal.circulartimerview;

public interface CircularTimerListener {
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
