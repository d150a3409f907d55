/*
 * Drives the payment countdown on the timer sheet: each tick formats the remaining time as minutes
 * and seconds, and when the timer ends the not-concluded container appears while the timer and its
 * text are hidden.
 */
package app.timer;

import android.view.View;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.checkout.PaymentTimerSheet;

public final class PaymentTimerListener implements CircularTimerListener {
    public final PaymentTimerSheet sheet;

    public PaymentTimerListener(PaymentTimerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public String updateDataOnTick(long remainingTimeInMs) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMs);
        // Example: 125000 ms gives 125 s, shown as "02:05"; toSeconds drops partial seconds, and
        // minutes are not capped, so 3600 s shows "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onTimerFinished() {
        sheet.binding.paymentNotConcludedContainer.setVisibility(View.VISIBLE);
        sheet.binding.timer.setVisibility(View.GONE);
        sheet.binding.timerText.setVisibility(View.GONE);
    }
}
