package com.caltanor.core.activities;

import android.os.Bundle;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.Cart;

import app.ui.swipe.AppUtils;
import base.BaseActivity;
import databinding.OrderEditingBinding;

/** Checkout of an order being edited: its products and the old and new totals. */
public class OrderEditingCheckoutActivity extends BaseActivity {
    public OrderEditingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderEditingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Order order = Cart.getEditingOrder();
        if (order != null) {
            binding.totalPriceText.setText(AppUtils.formatPrice(order.getTotalPrice()));
            binding.newTotalText.setText(AppUtils.formatPrice(Cart.Companion.getInstance().getSubtotal() + order.getDeliveryTax() + order.getServiceTax() + order.getCustomBagValueTotal() - order.getTotalDiscounts()));
        }
    }
}
