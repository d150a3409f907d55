/*
 * Builds its screen in code, a tab bar above a scrolling, padded text view, and keeps both views
 * in the binding field. It then requests the app infos of the current market, and
 * HelpTabsAndRecommendationHandler receives the reply along with this activity.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.api.internal.y_2;
import com.google.android.material.tabs.TabLayout;

import app.checkout.HelpTabsAndRecommendationHandler;
import app.crm2.CrmSessionState;
import app.network.BrandCrmStore;
import base.BaseActivity;

/** Help: one tab per "about" app info of the market, showing its text. */
public class HelpActivity extends BaseActivity {
    public y_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        root.addView(tabs);
        ScrollView scroll = new ScrollView(this);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        scroll.addView(text);
        root.addView(scroll);
        binding = new y_2(text, tabs);
        setContentView(root);
        setTitle("Ajuda");
        // The market id goes as a string; with no current market the request is still made, for id
        // "0".
        BrandCrmStore.INSTANCE.getApiService().fetchMarketAppInfos(String.valueOf(CrmSessionState.getCurrentMarket() != null ? CrmSessionState.getCurrentMarket().getId() : 0), new HelpTabsAndRecommendationHandler(this, 1));
    }
}
