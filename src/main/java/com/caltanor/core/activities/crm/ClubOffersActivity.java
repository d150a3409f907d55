package com.caltanor.core.activities.crm;

import android.os.Bundle;

import com.caltanor.core.CoreApplication;

import app.checkout.ClickDispatcher;
import base.BaseActivity;
import databinding.ClubOffersBinding;
import offers.ClubOffersFragment;

/** The loyalty club home: cashback balance and offers; the balance tap opens the club's pages. */
public class ClubOffersActivity extends BaseActivity {
    public static int INSTANCE;
    public ClubOffersBinding binding;
    public ClubOffersFragment offers;

    /** The screen's content is the offers fragment, asking for the signed-in club customer's offers. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offers = new ClubOffersFragment();
        offers.otherCode = CoreApplication.getDb().getString("CRM_USER_ID");
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, offers).commitNow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding = offers.binding;
        binding.cashbackBalance.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
