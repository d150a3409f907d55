package com.caltanor.core.mercacrm.activities;

import android.os.Bundle;

import com.caltanor.core.model.crm.CRMModule;

import app.crm.CrmLoginFragment;
import app.crm2.CrmSessionState;
import base.BaseActivity;

/** Hosts the brand CRM's web login (CrmLoginFragment) on the CRM module's v1 address. */
public class MercaCRMLoginWebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrmLoginFragment fragment = new CrmLoginFragment();
        CRMModule module = CrmSessionState.getCrmModule();
        fragment.url = module != null ? module.getMercafacilV1Url() : null;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
