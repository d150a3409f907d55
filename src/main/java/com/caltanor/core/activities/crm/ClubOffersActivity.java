package com.caltanor.core.activities.crm;

import android.os.Bundle;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.auth.CashbackAuthHandler;
import app.auth.JsonResponseParser;
import app.auth.ResultDispatcher4;
import app.cart.handlers.BalanceErrorFunction;
import app.checkout.ClickDispatcher;
import app.crm2.CrmSessionState;
import app.requests.RequestBuilder;
import base.BaseActivity;
import databinding.ClubOffersBinding;
import network.client.ApiRequestSender;
import offers.ClubOffersFragment;

/** The loyalty club home: cashback balance and offers; the balance tap opens the club's pages. */
public class ClubOffersActivity extends BaseActivity {
    public static int INSTANCE;
    // Izio's cashback sign-in, next to the balance query CashbackAuthHandler sends (no code names it: a guess).
    static final String CASHBACK_AUTH_URL = "https://api.izio.com.br/IntegracaoSHIzPayRest/api/autenticacao";
    public ClubOffersBinding binding;
    public ClubOffersFragment offers;

    /** The screen's content is the offers fragment, asking for the signed-in club customer's offers. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offers = new ClubOffersFragment();
        offers.otherCode = CoreApplication.getDb().getString("CRM_USER_ID");
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, offers).commitNow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding = offers.binding;
        binding.cashbackBalance.setOnClickListener(new ClickDispatcher(this, 3));
        CRMModule module = CrmSessionState.getCrmModule();
        if (module != null && module.getCompany() == CRMCompany.IZIO) {
            loadCashback(module);
        }
    }

    /** Izio cashback: the club customer's sign-in (AuthCashBackResponse, ResultDispatcher4 kind 0), then CashbackAuthHandler's balance query shows the balance. */
    void loadCashback(CRMModule module) {
        CashbackAuthHandler cashback = new CashbackAuthHandler(0, new BalanceErrorFunction(this, 2));
        Map<String, Object> credentials = new HashMap<>();
        credentials.put("cpf", offers.otherCode);
        credentials.put("client_id", module.getToken());
        credentials.put("client_secret", module.getSecret());
        ApiRequestSender.send(RequestBuilder.build(CASHBACK_AUTH_URL, app.http.HttpMethod.POST, new JSONObject(credentials).toString(), null, 4),
                new JsonResponseParser(new Gson(), 0), new ResultDispatcher4(cashback, 0));
    }
}
