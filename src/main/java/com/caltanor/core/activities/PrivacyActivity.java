/*
 * Lists every PrivacyMenuItem in a RecyclerView built in code and acts on the tapped one. Terms
 * come from a MarketTermsViewModel scoped to this activity and show in a dialog. Consents go
 * through showConsents, the data e-mail request answers in a dialog, and any other item opens the
 * notification centre dialog. Without a signed-in customer, the two customer-only items are taken
 * out before the adapter is made.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import android.widget.Toast;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.model.Customer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.adapters.PrivacyMenuAdapter;
import app.market.MarketTermsViewModel;
import app.network.BrandCrmStore;
import base.BaseActivity;
import dialogs.NotificationCentralDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Privacy: the market's terms of use, the notification centre notice, the customer's consents and the data e-mail. */
public class PrivacyActivity extends BaseActivity {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.caltanor.core.R.string.menu_privacy);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The consents and the data e-mail are the signed-in customer's.
        List<PrivacyMenuItem> items = new ArrayList<>(Arrays.asList(PrivacyMenuItem.values()));
        if (Customer.current().isEmpty()) items.removeAll(Arrays.asList(PrivacyMenuItem.CONSENTS, PrivacyMenuItem.DATA_MAIL));
        list.setAdapter(new PrivacyMenuAdapter(items, item -> {
            if (item == PrivacyMenuItem.TERMS) {
                // ViewModelProvider returns the same model for this activity on each tap; the
                // dialog shows whenever the observed terms value is non-null.
                MarketTermsViewModel model = new ViewModelProvider(this).get(MarketTermsViewModel.class);
                ((MutableLiveData<String>) model.terms.getValue()).observe(this, terms -> {
                    if (terms != null) {
                        new AlertDialog.Builder(this).setTitle(item.getDisplayName(this)).setMessage(terms).setPositiveButton("OK", null).show();
                    }
                });
            } else if (item == PrivacyMenuItem.CONSENTS) {
                showConsents();
            } else if (item == PrivacyMenuItem.DATA_MAIL) {
                BrandCrmStore.INSTANCE.getApiService().sendDataMail(Customer.current().getId(), (Function2<JSONObject, String, Unit>) (json, error) -> {
                    // On success the address comes from the reply's email field; optString gives
                    // an empty string when the field is absent.
                    String message = error != null ? error : "Enviamos seus dados para " + json.optString("email");
                    new AlertDialog.Builder(this).setTitle(item.getDisplayName(this)).setMessage(message).setPositiveButton("OK", null).show();
                    return Unit.INSTANCE;
                });
            } else {
                // Any item other than terms, consents and data e-mail lands here.
                new NotificationCentralDialog(this).show();
            }
            return Unit.INSTANCE;
        }));
        setContentView(list);
    }

    /** The brand's communication consents of the customer, as checkboxes; "Salvar" sends the ticked ones back. */
    void showConsents() {
        // The same brand id and customer id are reused for the save, so fetch and save address the
        // same record.
        int brandId = AppConfigProvider.current().config.getBrandId();
        int customerId = Customer.current().getId();
        BrandCrmStore.INSTANCE.getApiService().fetchBrandAcceptances(brandId, customerId, (Function2<BrandAcceptancesResponse, String, Unit>) (response, error) -> {
            if (response == null) {
                // A null response shows the error alone, with no checklist.
                new AlertDialog.Builder(this).setMessage(error).setPositiveButton("OK", null).show();
                return Unit.INSTANCE;
            }
            List<Map<String, Object>> acceptances = response.getBrandNotificationAcceptances();
            String[] titles = new String[acceptances.size()];
            boolean[] accepted = new boolean[acceptances.size()];
            // titles and accepted are parallel arrays indexed like the acceptance list, so a tick
            // at index which maps back to the same map.
            for (int i = 0; i < titles.length; i++) {
                titles[i] = String.valueOf(acceptances.get(i).get("title"));
                // Only a Boolean true counts as accepted, so a missing or non-boolean value shows
                // unchecked; a missing title shows as "null" through String.valueOf.
                accepted[i] = Boolean.TRUE.equals(acceptances.get(i).get("accepted"));
            }
            // Each toggle is written straight into the response's maps, and "Salvar" sends that
            // whole response back; the toast shows the save error or a confirmation.
            new AlertDialog.Builder(this).setTitle(PrivacyMenuItem.CONSENTS.getDisplayName(this))
                    .setMultiChoiceItems(titles, accepted, (dialog, which, checked) -> acceptances.get(which).put("accepted", checked))
                    .setPositiveButton("Salvar", (dialog, which) -> BrandCrmStore.INSTANCE.getApiService().saveBrandAcceptances(brandId, customerId, response, saveError -> {
                        Toast.makeText(this, saveError != null ? saveError : "Preferências salvas", Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    }))
                    .setNegativeButton("Cancelar", null).show();
            return Unit.INSTANCE;
        });
    }
}
