/*
 * Follows the same cart flow as CartActivity through different helpers. onResume and each item
 * change run ViewUpdateTask kind 1, and the checkout button goes to ClickActionListener2 kind 5.
 * saveAsList either writes the cart into a picked list or opens a name dialog for a new one. A
 * customer who is not logged in goes to login through loginLauncher, whose callback moves on to
 * InformationActivity when login succeeds.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.R;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CartProductAdapter;
import app.cart.handlers.CartActionFunction;
import app.crm2.CrmSessionState;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.callbacks2.DialogCancelListener;
import app.callbacks2.ViewUpdateTask;
import app.crm2.ClickDispatcher;
import app.checkout.ClickActionListener2;
import base.BaseActivity;
import contracts.StartForResultContract;
import databinding.ActivityCartV2Binding;
import helpers.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultLauncher;

/** The cart of the bottom-navigation brands: items, totals, discount bar; logged in goes on to InformationActivity, else to login. */
public class CartActivityV2 extends BaseActivity {
    public static int count;
    public ActivityCartV2Binding binding;
    public boolean skipProductCheck;
    /**
     * Checked on return from login; a user who is still logged out stays on the cart.
     */
    public final ResultLauncher<Intent> loginLauncher = registerForActivityResult(new StartForResultContract(), result -> {
        if (UserSession.isLoggedIn()) {
            proceedLoggedIn();
        }
    });

    public static final class WhenMappings {
        /**
         * Refers to CartActivity's array itself, so both screens map coupon types identically.
         */
        public static final int[] $SwitchMap$com$caltanor$core$enums$CouponType = CartActivity.WhenMappings.$SwitchMap$com$caltanor$core$enums$CouponType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartV2Binding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.checkoutButton.setOnClickListener(new ClickActionListener2(this, 5));
        binding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.cartRecyclerView.setAdapter(new CartProductAdapter((product, position) -> new ViewUpdateTask(this, 1).run()));
        binding.saveListButton.setOnClickListener(view -> saveAsList());
    }

    /** Save the cart as a list: into one of the customer's lists (CartActionFunction k5 tells how it went), or a new one named in a dialog. */
    public void saveAsList() {
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        // With no customer id, login opens; after a successful login the callback goes on to
        // InformationActivity, not back to the list dialog.
        if (customerId == null) {
            proceedLoggedOut();
            return;
        }
        Market market = CrmSessionState.getCurrentMarket();
        // A missing market is sent as an empty id.
        String marketId = market == null ? "" : market.getId();
        ApiService api = BrandCrmStore.INSTANCE.getApiService();
        api.fetchMarketLists(customerId, (Function2<List<ProductList>, String, Unit>) (lists, error) -> {
            // A null list, which covers a failed fetch, or a closing activity ends here with
            // nothing shown.
            if (lists == null || isFinishing()) return Unit.INSTANCE;
            List<String> names = new ArrayList<>();
            for (ProductList list : lists) names.add(list.getName());
            // ClickDispatcher kind 0 holds the lists and passes the tapped index and its
            // ProductList to the lambda.
            new AlertDialog.Builder(this).setTitle(R.string.minhas_listas).setItems(names.toArray(new String[0]), new ClickDispatcher(0, (Function2<Integer, ProductList, Unit>) (i, list) -> {
                // Reuses the chosen list's id and name and takes the cart items as they are when
                // the row is tapped.
                ApiService.ApiServiceDefaults.saveMarketList$default(api, marketId, list.getId(), list.getName(), customerId, Cart.Companion.getInstance().getListItems(), true, new CartActionFunction(this, 5), 32);
                return Unit.INSTANCE;
            }, lists)).setPositiveButton(R.string.criar_nova_lista, (dialog, which) -> {
                // A new EditText is made for each dialog, and ClickDispatcher kind 1 gets it
                // together with this activity to read the name on OK.
                EditText name = new EditText(this);
                new AlertDialog.Builder(this).setTitle(R.string.criar_lista_mensagem).setView(name)
                        .setPositiveButton(R.string.criar_nova_lista, new ClickDispatcher(1, name, this))
                        .setNegativeButton(R.string.no, new DialogCancelListener()).show();
            }).setNegativeButton(R.string.no, new DialogCancelListener()).show();
            return Unit.INSTANCE;
        }, marketId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart view on each return, with the same task that item changes run.
        new ViewUpdateTask(this, 1).run();
    }

    public void proceedLoggedIn() {
        // Opens InformationActivity directly, with no further checks here.
        startActivity(new Intent(this, InformationActivity.class));
    }

    public void proceedLoggedOut() {
        // Uses the registered launcher so that loginLauncher's callback sees the result.
        loginLauncher.a(new Intent(this, MercaCRMForYouLoginActivity.class));
    }
}
