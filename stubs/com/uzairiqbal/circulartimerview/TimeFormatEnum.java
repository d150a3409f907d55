// Stand-in: CircularTimerView's unit of the timer's time (JitPack, not served), as milliseconds.
package com.uzairiqbal.circulartimerview;

public enum TimeFormatEnum {
    MILLIS(1), SECONDS(1000), MINUTES(60_000);

    final long millis;

    TimeFormatEnum(long millis) {
        this.millis = millis;
    }
}
