/*
 * Inflates its layout, then asks the API for the simplified markets of the configured brand. The
 * reply goes to MultiCallbackLambda kind 2, which is given this activity.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;

import app.checkout.MultiCallbackLambda;
import app.databinding.ActivityBrandInfoBinding;
import app.network.BrandCrmStore;
import base.BaseActivity;

/** The brand's stores in a spinner; picking one shows its information. */
public class BrandInfoActivity extends BaseActivity {
    public ActivityBrandInfoBinding binding;
    public final ArrayList<SimplifiedMarket> markets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrandInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // AppConfigProvider's config must be assigned before this runs, because it is dereferenced
        // without a null check.
        BrandCrmStore.INSTANCE.getApiService().fetchSimplifiedMarkets(AppConfigProvider.Companion.getInstance().config.getBrandId(), new MultiCallbackLambda(this, 2));
    }
}
