/*
 * Success callback for an offers request. It turns the whole response JSON into a CRM customer
 * through a com.google.gson call chain and wraps each of the customer's promotions in an OfferCRM.
 * It then calls the three-argument callback with the offers, the customer as the state argument,
 * and a null message.
 */
package app.auth;

import com.caltanor.core.model.crm.CustomerCRMMercafacil;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMMercafacil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.crm.CrmRequestState;

public final class MercafacilOffersCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit> callback;

    public MercafacilOffersCallback(
            fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> function3) {
        super(1);
        this.callback = (fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit>) (fa.q_2) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        c4.a_2 apiResponse = (c4.a_2) obj;
        ga.k_2.f(apiResponse, "it");

        CustomerCRMMercafacil.Companion companion = CustomerCRMMercafacil.Companion;
        JSONObject jsonObj = apiResponse.b();
        companion.getClass();
        Object fromJson = new com.google.gson.d_2().a().d(CustomerCRMMercafacil.class, jsonObj.toString());
        ga.k_2.e(fromJson, "fromJson(...)");

        CustomerCRMMercafacil customer = (CustomerCRMMercafacil) fromJson;
        List<OfferCRMMercafacil> promotions = customer.getPromotions();
        // If the customer has no promotions list, offers stays null, so the callback gets null,
        // not an empty list. An empty promotions list gives an empty ArrayList.
        ArrayList<OfferCRM> offers = null;
        if (promotions != null) {
            Iterable<OfferCRMMercafacil> iterable = promotions;
            offers = new ArrayList<>(S9.o_2.u(iterable));

            for (OfferCRMMercafacil promotion : iterable) {
                // One OfferCRM per promotion, in the same order, e.g. three promotions give three
                // offers.
                offers.add(new OfferCRM(promotion));
            }
        }

        this.callback.c(offers, customer, null);
        return kotlin.Unit.INSTANCE;
    }
}
