package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CheckoutAction;
import app.callbacks2.InformationLambda;
import base.BaseActivity;
import databinding.ActivityInformationBinding;

/** Delivery information before checkout: store data, delivery day and time, custom bags; continue runs CheckoutAction. */
public class InformationActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static int stable;
    public ActivityInformationBinding binding;
    public List<OperatingDay> operatingDays = new ArrayList<>();
    public OperatingDay selectedDay;
    public OperatingTime selectedTime;
    public boolean confirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.continueButton.setOnClickListener(view -> proceed());
        new InformationLambda((Object) this, 0).invoke();
    }

    public void proceed() {
        new CheckoutAction(this).invoke();
    }

    public void showLogin() {
        startActivity(new Intent(this, MercaCRMForYouLoginActivity.class));
    }

    public static void updateSelectedDayViews(InformationActivity activity) {
        if (activity.binding.operatingDaysRecyclerView.getAdapter() != null) {
            activity.binding.operatingDaysRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (activity.binding.operatingTimesRecyclerView.getAdapter() != null) {
            activity.binding.operatingTimesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
