package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.enums.CouponType;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;

import app.adapters.CartProductAdapter;
import app.callbacks2.DialogCancelListener;
import app.callbacks2.ViewUpdateTask;
import app.crm2.ClickDispatcher;
import app.checkout.ClickActionListener2;
import base.BaseActivity;
import contracts.StartForResultContract;
import databinding.ActivityCartV2Binding;
import helpers.UserSession;
import result.ResultLauncher;

/** The cart of the bottom-navigation brands: items, totals, discount bar; logged in goes on to InformationActivity, else to login. */
public class CartActivityV2 extends BaseActivity {
    public static int count;
    public ActivityCartV2Binding binding;
    public boolean skipProductCheck;
    public final ResultLauncher<Intent> loginLauncher = registerForActivityResult(new StartForResultContract(), result -> {
        if (UserSession.isLoggedIn()) {
            proceedLoggedIn();
        }
    });

    public static final class WhenMappings {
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
        binding.saveListButton.setOnClickListener(view -> {
            EditText name = new EditText(this);
            new AlertDialog.Builder(this).setTitle(com.caltanor.core.R.string.criar_lista_mensagem).setView(name)
                    .setPositiveButton(com.caltanor.core.R.string.criar_nova_lista, new ClickDispatcher(1, name, this))
                    .setNegativeButton(com.caltanor.core.R.string.no, new DialogCancelListener()).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ViewUpdateTask(this, 1).run();
    }

    public void proceedLoggedIn() {
        startActivity(new Intent(this, InformationActivity.class));
    }

    public void proceedLoggedOut() {
        loginLauncher.a(new Intent(this, MercaCRMForYouLoginActivity.class));
    }
}
