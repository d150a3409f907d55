package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks2.DialogActionListener;
import app.network.BrandCrmStore;
import base.BaseActivity;
import com.caltanor.core.R;
import kotlin.Unit;
import contracts.StartForResultContract;
import result.ResultLauncher;

/**
 * The app version check, started by the address screen for result 123 when the server answers that its version must
 * update: a supported version finishes with RESULT_OK; one
 * that must update can only open the store page (storeLauncher), and the address screen then closes the app.
 */
public class SplashActivity extends BaseActivity {
    public final ResultLauncher<Intent> storeLauncher = registerForActivityResult(new StartForResultContract(), result -> {
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrandCrmStore.INSTANCE.getApiService().checkAppVersion((shouldUpdate, mustUpdate, error) -> {
            // A version no longer supported can only go to the store page; any other answer goes on.
            if (Boolean.TRUE.equals(mustUpdate)) {
                new s5.b_2(this).setMessage(R.string.depracated_version_error).setCancelable(false)
                        .setPositiveButton("Atualizar", new DialogActionListener(this, 0)).show();
            } else {
                setResult(RESULT_OK);
                finish();
            }
            return Unit.INSTANCE;
        });
    }
}
