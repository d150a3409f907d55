package com.caltanor.core.mercacrm.activities;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.model.crm.CRMModule;

import app.crm.CrmLoginFragment;
import app.crm2.CrmSessionState;
import base.BaseActivity;

/** Hosts the brand CRM's web login (CrmLoginFragment) on the page its web view config names. */
public class MercaCRMLoginWebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrmLoginFragment fragment = new CrmLoginFragment();
        CRMModule module = CrmSessionState.getCrmModule();
        fragment.url = module != null && module.getWebViewConfig() != null ? module.getWebViewConfig().getUrl() : null;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** The login ends by opening the products (the club session is stored by then): a screen that asked for the login gets RESULT_OK instead. */
    @Override
    public void startActivity(Intent intent, Bundle options) {
        setResult(RESULT_OK);
        if (getCallingActivity() == null) {
            super.startActivity(intent, options);
        }
        finish();
    }
}
