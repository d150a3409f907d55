/*
 * Runs when the lookup of the rated order's market returns. It first dismisses the shared progress
 * dialog. On success it fetches the custom reviews for the marketId field rather than for the
 * passed market's id; on failure it only shows the error.
 */
package com.caltanor.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.customreviews.CustomReview;

import app.checkout.CustomReviewDialog;
import app.crm2.CrmSessionState;
import app.customer.CustomerIdProvider;
import app.network.BrandCrmStore;
import com.caltanor.core.model.Customer;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import toasts.ToastHolder;

/**
 * Takes the rated order's market as (market, error message): the market becomes the current one
 * and its review questions open (or the thanks, when it asks none); the pending rating is cleared.
 */
public final class OrderRatingCallback implements Function2<Market, String, Unit> {
    public final Activity activity;
    public final String orderId;
    public final String marketId;

    public OrderRatingCallback(Activity activity, String orderId, String marketId) {
        this.activity = activity;
        this.orderId = orderId;
        this.marketId = marketId;
    }

    @Override
    public Unit invoke(Market market, String error) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A null error and a non-null market are both required; a null market with no error also
        // takes the else branch.
        if (error == null && market != null) {
            CrmSessionState.currentMarket = market;
            // The flag is cleared before the review fetch answers, so it stays cleared even if
            // that fetch fails.
            CoreApplication.getDb().putBoolean("AVALIACAO_PENDENTE_KEY", false);
            BrandCrmStore.INSTANCE.getApiService().fetchCustomReviews(marketId, (review, reviewError) -> {
                if (review != null && !review.getQuestions().isEmpty()) {
                    // A customer with no id is sent as 0. orderId must be a decimal integer
                    // string, because Integer.valueOf throws NumberFormatException otherwise:
                    // "1024" works, "A-1024" does not.
                    Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
                    new CustomReviewDialog(activity, (CustomReview) review, marketId, customerId != null ? customerId : 0, Integer.valueOf(orderId), () -> Unit.INSTANCE).show();
                } else {
                    // Reached when the review has no questions or the fetch failed; the thanks
                    // shows only when reviewError is null.
                    show(reviewError == null ? "Obrigado pela sua opinião!" : "Ocorreram erros ao avaliar seu pedido (" + reviewError + ")");
                }
                return Unit.INSTANCE;
            });
        } else {
            show(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Records the long toast in ToastHolder.current before showing it.
     */
    private void show(String text) {
        Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        ToastHolder.current = toast;
        toast.show();
    }
}
