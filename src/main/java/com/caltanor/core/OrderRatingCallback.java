package com.caltanor.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.Market;

import app.crm2.CrmSessionState;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import toasts.ToastHolder;

/** Takes the rated order's market as (market, error message): the loading dialog closes and the market becomes the current one. */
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
        if (error == null && market != null) {
            CrmSessionState.currentMarket = market;
        } else {
            Toast toast = Toast.makeText(activity, error, Toast.LENGTH_LONG);
            ToastHolder.current = toast;
            toast.show();
        }
        return Unit.INSTANCE;
    }
}
