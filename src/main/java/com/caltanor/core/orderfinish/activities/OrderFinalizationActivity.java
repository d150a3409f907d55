package com.caltanor.core.orderfinish.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.Cart;

import app.ui.swipe.AppUtils;
import base.BaseActivity;
import dialogs.DialogHolder;

/** Order finalization: chosen payment, totals, antifraud verdict; a passed check goes on to ConfirmationActivity. */
public class OrderFinalizationActivity extends BaseActivity {
    public boolean antifraudPending;
    public Runnable pendingAction;
    public TextView totalText;

    public static final class PaymentSelection extends ViewModel {
        public PaymentTypeGroup group;
        public PaymentType type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalText = new TextView(this);
        totalText.setPadding(32, 32, 32, 32);
        setContentView(totalText);
        onDiscountChanged();
    }

    public PaymentSelection getViewModel() {
        return new ViewModelProvider(this).get(PaymentSelection.class);
    }

    public static void selectPaymentType(OrderFinalizationActivity activity, PaymentTypeGroup group, PaymentType type) {
        PaymentSelection selection = activity.getViewModel();
        selection.group = group;
        selection.type = type;
    }

    public static void onAntifraudResponse(OrderFinalizationActivity activity) {
        DialogHolder.dismiss();
    }

    public static void continueCheckout(OrderFinalizationActivity activity) {
        activity.startActivity(new Intent(activity, ConfirmationActivity.class));
        activity.finish();
    }

    public void onDiscountChanged() {
        totalText.setText(AppUtils.formatPrice(Cart.Companion.getInstance().getTotal()));
    }

    public void runDeferredAction() {
        runCallback();
    }

    public void runCallback() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
