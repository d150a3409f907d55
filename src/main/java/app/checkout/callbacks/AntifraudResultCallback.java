/*
 * Handles the two-argument result of an antifraud check for the order finalization activity: an
 * error string, null on success, and an AntifraudStatus. It first calls onAntifraudResponse on the
 * activity. When there is no error, APPROVED continues checkout. REPROVED shows a dialog, reports
 * the message and tracks the status. Any other status marks antifraudPending and still continues.
 * A non-null error is logged with the stored code, and its dialog button runs
 * LoginRedirectCallback kind 0, which finishes the activity. Every path returns Unit.
 */
package app.checkout.callbacks;

import alerts.AlertActionLambda;

import s5.AlertController;

import app.auth.CartRefresher;

import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.crm2.RunnableClickListener;

import payment.PaymentErrorLogger;

import reporting.CrashReporter;

public final class AntifraudResultCallback extends Lambda implements Function2 {
    /**
     * Passed unchanged to PaymentErrorLogger.logError together with the error string; the success
     * branch never reads it.
     */
    public final int code;
    public final OrderFinalizationActivity activity;

    public AntifraudResultCallback(OrderFinalizationActivity orderFinalizationActivity, int i) {
        super(2);
        this.activity = orderFinalizationActivity;
        this.code = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj2;
        OrderFinalizationActivity orderFinalizationActivity = this.activity;
        // Runs before any branch, so the activity is told about the response whether it came back
        // approved, reproved, pending or with an error.
        OrderFinalizationActivity.onAntifraudResponse(orderFinalizationActivity);
        if (str == null) {
            if (antifraudStatus == AntifraudStatus.APPROVED) {
                OrderFinalizationActivity.continueCheckout(orderFinalizationActivity);
            } else if (antifraudStatus == AntifraudStatus.REPROVED) {
                String string = orderFinalizationActivity.getString(2131952210);
                AlertActionLambda okAction = new AlertActionLambda(orderFinalizationActivity, 1);
                // The dialog and its crash report are skipped while the activity is finishing, but
                // the REPROVED tracking call below runs either way.
                if (!orderFinalizationActivity.isFinishing()) {
                    s5.b_2 alertDialogBuilder = new s5.b_2(orderFinalizationActivity);
                    AlertController.b_2 params = alertDialogBuilder.a;
                    params.d = "Erro";
                    params.f = string;
                    alertDialogBuilder.g(2131952200, new RunnableClickListener(okAction::invoke));
                    alertDialogBuilder.a().show();
                    // A reporting failure is printed and swallowed, so it cannot stop the tracking
                    // call that follows.
                    try {
                        CrashReporter.report(orderFinalizationActivity, string);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CartRefresher.trackAntifraudStatus(orderFinalizationActivity, AntifraudStatus.REPROVED);
            } else {
                // Any status other than APPROVED or REPROVED reaches this line, null included, so
                // the order proceeds with antifraudPending set instead of stopping.
                orderFinalizationActivity.antifraudPending = true;
                OrderFinalizationActivity.continueCheckout(orderFinalizationActivity);
            }
        } else {
            orderFinalizationActivity.getViewModel().getClass();
            PaymentErrorLogger.logError(this.code, str);
            String string2 = orderFinalizationActivity.getString(2131951863);
            String string3 = orderFinalizationActivity.getString(2131951864);
            LoginRedirectCallback loginRedirectCallback = new LoginRedirectCallback(orderFinalizationActivity, 0);
            // As in the REPROVED branch, a finishing activity gets neither the dialog nor the
            // crash report; the error has already been logged above.
            if (!orderFinalizationActivity.isFinishing()) {
                s5.b_2 alertDialogBuilder2 = new s5.b_2(orderFinalizationActivity);
                AlertController.b_2 params2 = alertDialogBuilder2.a;
                params2.d = string2;
                params2.f = string3;
                alertDialogBuilder2.g(2131952200, new RunnableClickListener(loginRedirectCallback::invoke));
                alertDialogBuilder2.a().show();
                try {
                    CrashReporter.report(orderFinalizationActivity, string3);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
