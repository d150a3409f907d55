/*
 * Shows the current customer's cards in a RecyclerView built in code. loadCards fetches them for
 * the current market and installs a fresh adapter each time. RemoveCardAction, given to that
 * adapter, deletes a card and then calls loadCards, so the list is read again from the server.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.List;

import app.adapters.PagarMeCardAdapter;
import app.crm2.CrmSessionState;
import app.network.BrandCrmStore;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The customer's saved cards; a card's menu removes it. */
public class CardsActivity extends BaseActivity {
    public RecyclerView cardsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardsList = new RecyclerView(this);
        cardsList.setLayoutManager(new LinearLayoutManager(this));
        setContentView(cardsList);
        loadCards();
    }

    static String marketId() {
        // The market id is sent as a string, "0" when there is no current market.
        return String.valueOf(CrmSessionState.getCurrentMarket() != null ? CrmSessionState.getCurrentMarket().getId() : 0);
    }

    void loadCards() {
        // Needs a current Customer; the adapter gets its own copy of the returned list.
        BrandCrmStore.INSTANCE.getApiService().fetchCards(Customer.Companion.getCurrent().getId(), (Function2<List<PagarMeCard>, String, Unit>) (cards, error) -> {
            if (cards != null) cardsList.setAdapter(new PagarMeCardAdapter(new ArrayList<>(cards), new RemoveCardAction()));
            else android.widget.Toast.makeText(this, error, android.widget.Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }, marketId());
    }

    /** Removes the card on the server, then lists the cards again. */
    public final class RemoveCardAction implements Function1<String, Unit> {
        @Override
        public Unit invoke(String cardId) {
            BrandCrmStore.INSTANCE.getApiService().deleteCard(cardId, Customer.Companion.getCurrent().getId(), marketId(), (Function2<Object, String, Unit>) (result, error) -> {
                // Reloads whether or not the delete succeeded, since neither result nor error is
                // checked.
                loadCards();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
    }
}
