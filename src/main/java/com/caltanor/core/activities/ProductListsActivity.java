/*
 * Shows the customer's shopping lists for the current market. lists is the adapter's backing list
 * and is refilled in place by loadLists. loadLists runs on every onResume, so the rows are fresh
 * after coming back from a list's detail. The open and delete lambdas are handed to
 * ProductListAdapter. delete asks the server to remove the list and then reloads whatever the
 * outcome.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ProductListAdapter;
import app.crm2.CrmSessionState;
import app.customer.CustomerIdProvider;
import app.network.BrandCrmStore;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The customer's shopping lists of the current market; a tapped one opens in ProductListDetailActivity (extra list). */
public class ProductListsActivity extends BaseActivity {
    /**
     * Shared with ProductListAdapter, so it is cleared and refilled rather than replaced, keeping
     * the adapter's reference valid.
     */
    public final ArrayList<ProductList> lists = new ArrayList<>();
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(2131952033);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        Function1<ProductList, Unit> open = productList -> {
            startActivity(new Intent(this, ProductListDetailActivity.class).putExtra("list", productList));
            return Unit.INSTANCE;
        };
        // The row's delete button (or a long press) removes the list, or takes the customer out of a shared one.
        Function1<ProductList, Unit> delete = productList -> {
            // With no signed-in customer, customer 0 is sent.
            Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
            BrandCrmStore.INSTANCE.getApiService().deleteMarketList(productList.getId(), customerId == null ? 0 : customerId, (Function1<String, Unit>) error -> {
                if (error != null) Toast.makeText(this, "Ocorreram erros ao excluir sua lista (" + error + ")", Toast.LENGTH_LONG).show();
                // Reloading after an error too keeps the rows in line with what the server still
                // has.
                loadLists();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        list.setAdapter(new ProductListAdapter(lists, delete, open));
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLists();
    }

    public void loadLists() {
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        Market market = CrmSessionState.getCurrentMarket();
        // The market is read at each load; with none, an empty market id is sent.
        BrandCrmStore.INSTANCE.getApiService().fetchMarketLists(customerId == null ? 0 : customerId, (loaded, error) -> {
            // The list is cleared before the error check, so a failed load shows an empty list
            // along with the toast.
            lists.clear();
            if (error == null) {
                lists.addAll((List<ProductList>) loaded);
            } else {
                Toast.makeText(this, "Ocorreram erros ao carregar suas listas.", Toast.LENGTH_LONG).show();
            }
            list.getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }, market != null ? market.getId() : "");
    }
}
