package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;

import app.callbacks2.DeferredTask;
import app.checkout.ClickDispatcher;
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
    public boolean recommendationsShown;
    public boolean showedRecommendedProducts;
    public Intent nextIntent;
    public final ResultLauncher<Intent> crmLoginLauncher = registerForActivityResult(new StartForResultContract(), result -> {
        if (UserSession.isLoggedIn()) {
            openCheckout();
        }
    });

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
        showedRecommendedProducts = preferences.getBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS");
        binding.checkoutButton.setOnClickListener(new ClickDispatcher(this, 2));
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
        new app.callbacks2.CheckoutStarter(this).invoke();
    }

    public void openLogin() {
        crmLoginLauncher.a(new Intent(this, MercaCRMForYouLoginActivity.class));
    }

    public void openNextScreen() {
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
    }
}
