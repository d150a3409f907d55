/*
 * Shows the user's orders. onCreateView inflates the layout and builds the binding around its
 * required recycler view. loadOrders sets a vertical layout, shows skeleton rows, and observes the
 * view model's orders and message LiveData. OrdersObserverLambda installs the adapter for each
 * orders update. H() logs this screen's name through CartRefresher.
 */
package app.orders.ui;

import support.ViewModels;

import viewmodels.OrdersViewModel;

import app.auth.CartRefresher;
import app.crm2.AttachedFragment;
import app.crm2.CrmSessionState;

import views.ViewFinder;

import skeleton.SkeletonScreen;

import viewbinding.OrdersBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.P_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.brand.Brand;

import runtime.ClassReflection;
import runtime.KotlinIntrinsics;

public final class OrdersFragment extends AttachedFragment {

    public OrdersBinding binding;
    /**
     * The view model is created lazily in the host activity's store with the activity's factory,
     * so fragments of that activity share one OrdersViewModel.
     */
    public final P_2 viewModel;

    public OrdersFragment() {
        super();
        this.viewModel = ViewModels.lazyViewModel(this,
                ClassReflection.classOf(OrdersViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this)
        );
    }

    @Override
    public final void F() {
        T = true;
        // loadOrders runs on every F() call; ReviewSubmitCallback also calls it after a review to
        // refresh the list.
        loadOrders();
    }

    @Override
    public final void H() {
        T = true;
        String tag = CartRefresher.TAG;
        CartRefresher.logScreen(requireActivity(), "tela_listagem_pedidos");
    }

    public final void loadOrders() {
        Brand brand = CrmSessionState.getCurrentBrand();
        // When there is no current brand, chat is turned off for every order in the list.
        boolean chatEnabled = brand != null ? brand.getHasOrderChat() : false;

        OrdersBinding binding = this.binding;
        // binding is set only in onCreateView, so calling loadOrders before the view exists
        // throws.
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        requireActivity();
        // Orientation 1 is vertical, and false keeps the items in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);

        OrdersBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) binding2.recyclerView;
        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(recyclerView2);
        skeletonBuilder.itemLayout = 2131558668;
        skeletonBuilder.show();

        // The orders field is itself lazy; its value is the LiveData observed below.
        LiveData orders = (u_2) ((OrdersViewModel) this.viewModel.getValue()).orders.getValue();
        OrdersObserverLambda observer = new OrdersObserverLambda(chatEnabled, this);
        // Removing earlier observers first stops repeated loadOrders calls from stacking observers
        // that would each rebuild the adapter.
        orders.removeObservers(this);
        orders.observe(this, new ObserverWrapper(observer));
        // An error or an empty answer replaces the skeleton rows with its message.
        ((OrdersViewModel) this.viewModel.getValue()).message.removeObservers(this);
        ((OrdersViewModel) this.viewModel.getValue()).message.observe(this, text -> {
            recyclerView2.setAdapter(null);
            TextView empty = requireView().findViewById(com.caltanor.core.R.id.ordersMessageTextView);
            empty.setText(text);
            empty.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558670, null, false);
        // The recycler view is required; without it, onCreateView throws with the resource name.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, 2131362659);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new OrdersBinding(constraintLayout, recyclerView);
            return constraintLayout;
        }
        String resourceName = inflate.getResources().getResourceName(2131362659);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
