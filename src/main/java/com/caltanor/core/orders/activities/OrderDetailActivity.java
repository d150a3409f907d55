package com.caltanor.core.orders.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;

import com.caltanor.core.R;
import com.caltanor.core.orders.model.Order;

import app.databinding.OrderDetailBinding;
import app.network.BrandCrmStore;
import app.orders.OrderCaptureViewModel;
import app.orders.actions.CancelActionHandler;
import app.orders.actions.OrderItemsUpdater;
import app.orders.actions.OrderMenuListener;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One order (extra order_description): its items, Pix/pre-auth panels and the cancel menu. */
public class OrderDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public OrderDetailBinding binding;
    public OrderCaptureViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        model = new ViewModelProvider(this).get(OrderCaptureViewModel.class);
        model.order = (Order) getIntent().getSerializableExtra("order_description");
        model.orderItemsLive.getValue().e(this, items -> new OrderItemsUpdater(this).invoke(items));
        binding.root.setOnLongClickListener(view -> {
            PopupMenu menu = new PopupMenu(this, view);
            menu.getMenu().add(R.string.cancel_order_dialog_message);
            menu.setOnMenuItemClickListener(new OrderMenuListener(this));
            menu.show();
            return true;
        });
        loadOrder();
    }

    public void loadOrder() {
        if (model.order == null) {
            return;
        }
        BrandCrmStore.INSTANCE.getApiService().fetchOrderItems(model.order.getId(), (items, error) -> {
            if (error == null) {
                model.orderItemsLive.getValue().k((java.util.List) items);
            }
            return Unit.INSTANCE;
        });
    }

    public static final class ConfirmAction implements Function0<Unit> {
        public final OrderDetailActivity activity;

        public ConfirmAction(OrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            EditText reason = new EditText(activity);
            s5.b_2 builder = new s5.b_2(activity);
            builder.a.d = "Motivo do cancelamento";
            builder.setView(reason);
            builder.i("Enviar", (dialog, which) -> new CancelActionHandler(activity, 0).invoke(reason.getText().toString()));
            builder.a().show();
            return Unit.INSTANCE;
        }
    }

    public static final class DeclineAction implements Function0<Unit> {
        public final OrderDetailActivity activity;

        public DeclineAction(OrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
