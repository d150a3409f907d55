/*
 * Hosts the orders screen by inflating its layout, checking that the fragment container, toolbar
 * and app bar views exist, and then placing an OrdersFragment in the container. onCreate wraps the
 * root and toolbar in an OrdersBinding, installs that toolbar as the support action bar and hands
 * the launching intent's extras to the fragment under the tag ORDERS_FRAGMENT. If any of the three
 * views is absent, the resource name of the first missing one is reported in a
 * NullPointerException. onResume records a screen view through CartRefresher each time the
 * activity returns to the foreground.
 */
package com.caltanor.core.orders.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import appbar.ActionBar;

import base.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;

import app.auth.CartRefresher;
import helpers.OrdersBinding;

import jvm.Intrinsics;

import app.orders.ui.OrdersFragment;

import views.ViewFinder;

public final class OrdersActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required view has been found; the read below checks it
     * and throws if it is still unset.
     */
    public OrdersBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558669, null, false);
        // missingId is moved forward before each lookup, so a failed lookup falls through to the
        // throw at the end with that view's id still set. For example, if the toolbar is absent,
        // the message names the toolbar.
        int missingId = 2131362304;
        if ((FragmentContainerView) ViewFinder.findChild(view, 2131362304) != null) {
            missingId = 2131363015;
            Toolbar toolbar = (Toolbar) ViewFinder.findChild(view, 2131363015);
            if (toolbar != null) {
                missingId = 2131363016;
                if ((AppBarLayout) ViewFinder.findChild(view, 2131363016) != null) {
                    // The root is cast directly, so the layout's top-level view has to be a
                    // ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new OrdersBinding(layout, toolbar);
                    setContentView(layout);
                    OrdersBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    setSupportActionBar((Toolbar) currentBinding.toolbar);
                    ActionBar actionBar = w();
                    if (actionBar != null) {
                        actionBar.m(true);
                    }
                    Fragment ordersFragment = new OrdersFragment();
                    // The fragment gets the same extras the activity was started with; a null
                    // extras bundle leaves it without arguments.
                    ordersFragment.setArguments(getIntent().getExtras());
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(2131362304, ordersFragment, "ORDERS_FRAGMENT");
                    // commitAllowingStateLoss lets the replace go through even after state has
                    // been saved, accepting that the change may not be restored.
                    transaction.commitAllowingStateLoss();
                    // Returning here skips the missing-view throw that follows the nested checks.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        CartRefresher.logScreen(this, "tela_listagem_pedidos");
    }
}
