package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;
import contracts.StartForResultContract;
import result.ResultLauncher;

/** Opening screen: goes on to the address screen; storeLauncher opens the store page for a forced update. */
public class SplashActivity extends BaseActivity {
    public final ResultLauncher<Intent> storeLauncher = registerForActivityResult(new StartForResultContract(), result -> {
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, AddressActivity.class));
        finish();
    }
}
