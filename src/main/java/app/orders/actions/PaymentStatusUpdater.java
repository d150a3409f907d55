/*
 * Serves two callbacks through one stored target, and each method casts that target to its own
 * type. As a countdown callback, it formats the remaining time as minutes and seconds. When the
 * countdown ends, it hides the order screen's timer and payment-code views and shows the
 * payment-not-concluded container. As the other interface, it stores a result on the target and
 * returns it.
 */
package app.orders.actions;

import android.view.View;

import app.databinding.OrderDetailBinding;
import app.timer.CountdownCallback;

import com.caltanor.core.orders.activities.OrderDetailActivity;

public final class PaymentStatusUpdater implements CountdownCallback, com.google.android.gms.common.internal.p_2 {

    // Either the order screen or the response to fill, depending on the callback in use
    public final Object target;

    public PaymentStatusUpdater(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object b(com.google.android.gms.common.api.h_2 result) {
        // The result is written into the target's a field, and the same target is returned.
        M.e_2 response = (M.e_2) this.target;
        response.a = result;
        return response;
    }

    @Override
    public final String formatTime(long millis) {
        // Integer division drops partial seconds: 125999 ms gives 125 s, which is 2 minutes and 5
        // seconds, shown as 2:05.
        long totalSeconds = millis / 1000;
        long secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        // Single-digit seconds get a leading zero, so 600000 ms shows as 10:00. Minutes are never
        // padded or capped at 59.
        return String.valueOf(seconds).length() < 2 ? minutes + ":0" + seconds : minutes + ":" + seconds;
    }

    @Override
    public final void onFinish() {
        OrderDetailActivity activity = (OrderDetailActivity) this.target;
        OrderDetailBinding binding = activity.binding;
        // A null binding throws before any view changes; the later checks repeat the same lookup.
        if (binding == null) {
            ga.k_2.m("binding");
            throw null;
        }
        View timer = binding.timer;
        ga.k_2.e(timer, "timer");
        // 8 is View.GONE, so hidden views give up their layout space. The last view gets 0, which
        // is View.VISIBLE.
        timer.setVisibility(8);
        OrderDetailBinding binding2 = activity.binding;
        if (binding2 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        View timerText = binding2.timerText;
        ga.k_2.e(timerText, "timerText");
        timerText.setVisibility(8);
        OrderDetailBinding binding3 = activity.binding;
        if (binding3 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        View pixContainer = binding3.pixContainer;
        ga.k_2.e(pixContainer, "pixContainer");
        pixContainer.setVisibility(8);
        OrderDetailBinding binding4 = activity.binding;
        if (binding4 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        View pixHowToPayText = binding4.pixHowToPayText;
        ga.k_2.e(pixHowToPayText, "pixHowToPayText");
        pixHowToPayText.setVisibility(8);
        OrderDetailBinding binding5 = activity.binding;
        if (binding5 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        View copyCodeContainer = binding5.copyCodeContainer;
        ga.k_2.e(copyCodeContainer, "copyCodeContainer");
        copyCodeContainer.setVisibility(8);
        OrderDetailBinding binding6 = activity.binding;
        if (binding6 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        View paymentNotConcludedContainer = binding6.paymentNotConcludedContainer;
        ga.k_2.e(paymentNotConcludedContainer, "paymentNotConcludedContainer");
        paymentNotConcludedContainer.setVisibility(0);
    }
}
