package com.caltanor.core.activities.crm;

import android.os.Bundle;

import app.checkout.ClickDispatcher;
import base.BaseActivity;
import databinding.ClubOffersBinding;

/** The loyalty club home: cashback balance and offers; the balance tap opens the club's pages. */
public class ClubOffersActivity extends BaseActivity {
    public static int INSTANCE;
    public ClubOffersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClubOffersBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.cashbackBalance.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
