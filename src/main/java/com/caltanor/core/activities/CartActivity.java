/*
 * Builds the cart screen and keeps its totals current. The item list and the summary are refreshed
 * on every resume, and the summary also after each item change, through DeferredTask. For a known
 * customer, creation also sends the cart to saveLastCart through AdultProductFilter. The save-list
 * button goes through loadProductLists and newList. A customer who is not logged in is sent to
 * login via crmLoginLauncher, which then opens checkout rather than the lists.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;

import java.util.ArrayList;
import java.util.List;

import android.widget.Toast;

import app.adapters.CartProductAdapter;
import app.auth.AdultProductFilter;
import app.callbacks2.CancelDialogListener;
import app.callbacks2.DeferredTask;
import app.callbacks2.ProductListDialogListener;
import app.checkout.CheckoutClickListener;
import app.checkout.ClickDispatcher;
import app.checkout.DialogClickListener;
import app.crm2.CrmSessionState;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orders.actions.SearchActionHandler;
import app.crm2.PreferencesStore;
import helpers.UserSession;
import app.databinding.CartBinding;
import base.BaseActivity;
import contracts.StartForResultContract;
import result.ResultLauncher;

/** The cart: items, totals and the automatic-discount bar; checkout goes on to InformationActivity. */
public class CartActivity extends BaseActivity {
    public static int INSTANCE;
    public static int stable;
    public CartBinding binding;
    public PreferencesStore preferences = CoreApplication.getDb();
    public boolean showedRecommendedProducts;
    public Intent nextIntent;
    /**
     * Runs when the login screen returns. Checkout opens only if the user is logged in by then;
     * otherwise nothing happens.
     */
    public final ResultLauncher<Intent> crmLoginLauncher = registerForActivityResult(new StartForResultContract(), result -> {
        if (UserSession.isLoggedIn()) {
            openCheckout();
        }
    });

    /**
     * Maps each CouponType ordinal to switch case 1 to 4, and any type not listed stays 0.
     * CartActivityV2 shares this same array.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$caltanor$core$enums$CouponType = new int[CouponType.values().length];

        static {
            $SwitchMap$com$caltanor$core$enums$CouponType[CouponType.FREE_DELIVERY_PLUS_PERCENTAGE.ordinal()] = 1;
            $SwitchMap$com$caltanor$core$enums$CouponType[CouponType.FREE_DELIVERY.ordinal()] = 2;
            $SwitchMap$com$caltanor$core$enums$CouponType[CouponType.PERCENTAGE.ordinal()] = 3;
            $SwitchMap$com$caltanor$core$enums$CouponType[CouponType.ABSOLUTE.ordinal()] = 4;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Read once at creation, so a later change to the stored flag shows only in a new
        // instance.
        showedRecommendedProducts = preferences.getBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS");
        binding.checkoutButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every item change reported by the adapter refreshes the totals.
        binding.cartRecyclerView.setAdapter(new CartProductAdapter((product, position) -> updateSummary()));
        binding.emptyCartButton.setOnClickListener(new DialogClickListener(this, 2));
        binding.saveListButton.setOnClickListener(view -> loadProductLists());
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        if (customerId != null) {
            // the server keeps the customer's last cart; a minor's cart then loses its adult-only products
            Customer customer = Customer.Companion.getCurrent();
            BrandCrmStore.INSTANCE.getApiService().saveLastCart(customerId, new AdultProductFilter((kotlin.jvm.functions.Function1<String, kotlin.Unit>) message -> {
                if (message != null) Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                updateSummary();
                // The minor flag needs a parsable birth date, so a customer without one is treated
                // as an adult. Any message from the filter is shown as a toast before the summary
                // refreshes.
                return null;
            }, this, customer.parseBirthDate() != null && customer.getAge() < 18));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on each return to the screen, so changes made elsewhere appear.
        updateCartList();
        updateSummary();
    }

    public void updateCartList() {
        RecyclerView.Adapter adapter = binding.cartRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updateSummary() {
        new DeferredTask(this, 0).run();
    }

    public void openCheckout() {
        // Fires the checkout listener directly, as if the button had been clicked, so a return
        // from login and a button tap take the same path.
        new CheckoutClickListener(this, 3).onClick(binding.checkoutButton);
    }

    /** Save the cart into one of the customer's lists: the lists are loaded, then picked in a dialog. */
    public void loadProductLists() {
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        // A missing market is sent as an empty id, both to the list fetch and to a new list.
        Market market = CrmSessionState.getCurrentMarket();
        // Without a customer id the lists cannot be fetched, so login opens instead.
        if (customerId == null) {
            openLogin();
            return;
        }
        BrandCrmStore.INSTANCE.getApiService().fetchMarketLists(customerId, (kotlin.jvm.functions.Function2<List<ProductList>, String, kotlin.Unit>) (lists, error) -> {
            // The dialog is skipped on any error, a null list or a finishing activity, so no
            // dialog is opened on a closing screen.
            if (error == null && lists != null && !isFinishing()) {
                List<String> names = new ArrayList<>();
                // The names keep the server's order, so the tapped index in
                // ProductListDialogListener points at the matching list.
                for (ProductList list : lists) names.add(list.getName());
                new AlertDialog.Builder(this).setTitle(R.string.minhas_listas)
                        .setItems(names.toArray(new String[0]), new ProductListDialogListener(lists, this))
                        .setPositiveButton(R.string.criar_nova_lista, (dialog, which) -> newList(customerId, market == null ? "" : market.getId()))
                        .setNegativeButton(R.string.no, new CancelDialogListener()).show();
            }
            return kotlin.Unit.INSTANCE;
        }, market == null ? "" : market.getId());
    }

    /** The cart saved as a new list under the name typed; SearchActionHandler k4 tells how it went. */
    public void newList(int customerId, String marketId) {
        EditText name = new EditText(this);
        // The typed name is trimmed before saving, and the cart items are taken from the Cart
        // singleton at the moment OK is tapped.
        new AlertDialog.Builder(this).setTitle(R.string.criar_lista_mensagem).setView(name)
                .setPositiveButton(R.string.criar_nova_lista, (dialog, which) -> ApiService.ApiServiceDefaults.saveMarketList$default(BrandCrmStore.INSTANCE.getApiService(), marketId, null,
                        name.getText().toString().trim(), customerId, Cart.Companion.getInstance().getListItems(), false, new SearchActionHandler(this, 4), 98))
                .setNegativeButton(R.string.no, new CancelDialogListener()).show();
    }

    public void openLogin() {
        // Launching through the registered launcher lets crmLoginLauncher's callback run when
        // login returns.
        crmLoginLauncher.a(new Intent(this, MercaCRMForYouLoginActivity.class));
    }

    public void openNextScreen() {
        // Does nothing until nextIntent is set.
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
    }
}
