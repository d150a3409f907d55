/*
 * Decides, for each antifraud status reply, whether polling is finished. Any status other than
 * null or CREATED is final and goes straight to the callback. Reaching the shared attempt count of
 * 50 reports IN_ANALYSIS instead. Otherwise a new AntifraudDelayRunnable is posted to the main
 * looper three seconds later, so every poll and its reply run one after another.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.enums.AntifraudStatus;

public final class AntifraudStatusHandler extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2 $callback;
    public final int $transactionId;

    public AntifraudStatusHandler(int i, kotlin.jvm.functions.Function2 callback) {
        super(3);
        this.$callback = callback;
        this.$transactionId = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj;
        String antifraudCode = (String) obj2;
        String antifraudMessage = (String) obj3;
        kotlin.jvm.functions.Function2 callback = this.$callback;
        if (antifraudStatus != null && antifraudStatus != AntifraudStatus.CREATED) {
            callback.invoke(null, antifraudStatus);
        } else if (RetryCounter.count == 50) {
            callback.invoke(null, AntifraudStatus.IN_ANALYSIS);
        } else {
            // Poll the status again after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new AntifraudDelayRunnable(this.$transactionId, callback), 3000L);
        }
        return kotlin.Unit.INSTANCE;
    }
}
