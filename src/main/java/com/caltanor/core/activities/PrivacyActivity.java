package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import java.util.Arrays;

import app.adapters.PrivacyMenuAdapter;
import app.market.MarketTermsViewModel;
import base.BaseActivity;
import dialogs.NotificationCentralDialog;
import kotlin.Unit;

/** Privacy: the market's terms of use, and the notification centre notice. */
public class PrivacyActivity extends BaseActivity {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.caltanor.core.R.string.menu_privacy);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PrivacyMenuAdapter(Arrays.asList(PrivacyMenuItem.values()), item -> {
            if (item == PrivacyMenuItem.TERMS) {
                MarketTermsViewModel model = new ViewModelProvider(this).get(MarketTermsViewModel.class);
                ((MutableLiveData<String>) model.terms.getValue()).observe(this, terms -> {
                    if (terms != null) {
                        new AlertDialog.Builder(this).setTitle(item.getDisplayName(this)).setMessage(terms).setPositiveButton("OK", null).show();
                    }
                });
            } else {
                new NotificationCentralDialog(this).show();
            }
            return Unit.INSTANCE;
        }));
        setContentView(list);
    }
}
