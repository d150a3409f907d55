/*
 * Shows the order confirmation from the intent's message extra and the CurrentOrder singleton.
 * Only drive-thru orders go on to fetch the market's app infos, which FormResultHandler kind 5
 * handles.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.FormResultHandler;
import app.crm2.CrmSessionState;
import app.databinding.ConfirmationBinding;
import app.network.BrandCrmStore;
import app.orders.actions.PixCopyClickListener;
import base.BaseActivity;

/** Order placed: the confirmation message (plus, for a drive-thru order, the market's reminder) and, for Pix, the copy-code button. */
public class ConfirmationActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ConfirmationBinding binding;
    public String message;
    public boolean hasMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        message = getIntent().getStringExtra("message");
        hasMessage = message != null;
        // A missing extra leaves message null and the reminder text empty.
        binding.reminderView.setText(message);
        binding.copyPixButton.setOnClickListener(new PixCopyClickListener(this, 1));
        // The Pix copy button shows only when the current order carries Pix info.
        binding.copyPixButton.setVisibility(CurrentOrder.Companion.getInstance().getPixInfo() != null ? View.VISIBLE : View.GONE);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // No delivery method, or one that is not drive-thru, ends setup here without a network
        // call.
        if (deliveryMethod == null || !deliveryMethod.isDrivethru()) return;
        // A missing current market is sent as "0".
        BrandCrmStore.INSTANCE.getApiService().fetchMarketAppInfos(String.valueOf(CrmSessionState.getCurrentMarket() != null ? CrmSessionState.getCurrentMarket().getId() : 0), new FormResultHandler(this, 5));
    }
}
