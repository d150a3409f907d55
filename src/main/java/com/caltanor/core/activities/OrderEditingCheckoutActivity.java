/*
 * Shows the cart's products for an order under edit, with the order's previous total and a
 * recomputed new total. Row changes go to ProductTotalsUpdater with their position, and tapping an
 * amount opens a numeric dialog handled by ProductQuantityDialogListener. updateTotals runs once
 * at start and whenever the adapter reports a whole-list change. confirm sends the edit and, on
 * success, clears the cart state and closes.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.Cart;

import app.adapters.CartProductAdapter;
import app.callbacks2.ProductQuantityDialogListener;
import app.callbacks2.ProductTotalsUpdater;
import app.network.BrandCrmStore;
import app.ui.swipe.AppUtils;
import base.BaseActivity;
import databinding.OrderEditingBinding;

/** Checkout of an order being edited: its products and the old and new totals; confirm sends the items to the order. */
public class OrderEditingCheckoutActivity extends BaseActivity {
    public OrderEditingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderEditingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.productsRecycler.setLayoutManager(new LinearLayoutManager(this));
        CartProductAdapter adapter = new CartProductAdapter((product, position) -> new ProductTotalsUpdater(product, this, position).run());
        adapter.onAmountClick = product -> {
            EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The dialog opens with the product's current cart amount, and the number input class
            // accepts digits only.
            input.setText(String.valueOf(product.getAmountInCart()));
            new AlertDialog.Builder(this).setTitle(product.getDescription()).setView(input)
                    .setPositiveButton(android.R.string.ok, new ProductQuantityDialogListener(input, product, this)).setNegativeButton(android.R.string.cancel, null).show();
            return kotlin.Unit.INSTANCE;
        };
        // a quantity from the dialog redraws the whole list: the totals follow it
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only notifyDataSetChanged reaches onChanged; item-level notifications call other
                // observer methods, which are not overridden here and so leave the totals as they
                // were.
                updateTotals();
            }
        });
        binding.productsRecycler.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(view -> confirm());
        updateTotals();
    }

    public void updateTotals() {
        Order order = Cart.getEditingOrder();
        if (order != null) {
            binding.totalPriceText.setText(AppUtils.formatPrice(order.getTotalPrice()));
            // New total = cart subtotal + delivery tax + service tax + bag total − the order's
            // discounts; e.g. 100 + 10 + 2 + 1 − 5 = 108. Without an editing order both texts keep
            // their previous value.
            binding.newTotalText.setText(AppUtils.formatPrice(Cart.Companion.getInstance().getSubtotal() + order.getDeliveryTax() + order.getServiceTax() + order.getCustomBagValueTotal() - order.getTotalDiscounts()));
        }
    }

    /** The edited items go to the order; on success the cart is left and the screen closes, else the server's message shows. */
    public void confirm() {
        Order order = Cart.getEditingOrder();
        if (order == null) return;
        // The reply's other values are not used; only a null error counts as success.
        BrandCrmStore.INSTANCE.getApiService().updateOrderItems(order.getId(), (kotlin.jvm.functions.Function4<Object, Object, Object, String, kotlin.Unit>) (status, a, b, error) -> {
            if (error == null) {
                // Success clears the current order and empties the cart before the screen closes.
                Cart.setCurrentOrder(null);
                Cart.Companion.getInstance().clear();
                finish();
            } else {
                Toast.makeText(this, error, Toast.LENGTH_LONG).show();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
