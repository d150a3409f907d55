package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.caltanor.core.R;
import com.caltanor.core.model.ProductList;

import app.callbacks2.ActionResultHandler;
import app.callbacks2.ProductListMenuHandler;
import app.checkout.callbacks.FormBuilderCallback;
import app.network.BrandCrmStore;
import base.BaseActivity;
import dialogs.DialogHolder;
import functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One shopping list (extra list): its name, and the menu to rename, share, update, invite or reuse it. */
public class ProductListDetailActivity extends BaseActivity {
    public ProductList receivedList;
    public TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receivedList = (ProductList) getIntent().getSerializableExtra("list");
        nameView = new TextView(this);
        nameView.setPadding(32, 32, 32, 32);
        nameView.setOnClickListener(view -> {
            q.P_2 menu = new q.P_2(this, view);
            menu.inflate(R.menu.product_list_menu);
            menu.setOnMenuItemClickListener(new ProductListMenuHandler(this));
            menu.show();
        });
        setContentView(nameView);
        updateListView(this);
    }

    public static void updateListView(ProductListDetailActivity activity) {
        activity.nameView.setText(activity.receivedList != null ? activity.receivedList.getName() : "");
    }

    public void onInviteSent() {
    }

    public static final class RenameListCallback implements Function2<String, String, Unit> {
        public final ProductListDetailActivity activity;

        public RenameListCallback(ProductListDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String name, String cep) {
            DialogHolder.show(activity);
            BrandCrmStore.INSTANCE.getApiService().renameMarketList(activity.receivedList.getId(), name, cep, new ActionResultHandler(activity, name, 1));
            return Unit.INSTANCE;
        }
    }

    public static final class UpdateListCallback implements Function1<Object, Unit> {
        public final ProductListDetailActivity activity;

        public UpdateListCallback(ProductListDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object confirmed) {
            updateListView(activity);
            return Unit.INSTANCE;
        }
    }

    public static final class PhoneEnteredCallback implements Function1<String, Unit> {
        public final ProductListDetailActivity activity;

        public PhoneEnteredCallback(ProductListDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String phone) {
            DialogHolder.show(activity);
            BrandCrmStore.INSTANCE.getApiService().inviteToMarketList(activity.receivedList.getId(), phone, new FormBuilderCallback(activity, 5));
            return Unit.INSTANCE;
        }
    }
}
