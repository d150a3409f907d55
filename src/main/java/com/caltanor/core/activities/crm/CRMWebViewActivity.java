package com.caltanor.core.activities.crm;

import android.os.Bundle;
import android.webkit.WebView;

import com.caltanor.core.model.crm.CRMModule;

import app.crm2.CrmSessionState;
import base.BaseActivity;

/** The loyalty club's own pages (the page the CRM module's web view config names) in a web view. */
public class CRMWebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        CRMModule module = CrmSessionState.getCrmModule();
        if (module != null && module.getWebViewConfig() != null && module.getWebViewConfig().getUrl() != null) {
            webView.loadUrl(module.getWebViewConfig().getUrl());
        }
    }
}
