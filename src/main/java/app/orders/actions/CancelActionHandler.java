/*
 * Runs one of four single-argument callbacks, picked by kind, against the stored receiver. Kind 0
 * takes a cancellation reason and either sends the cancel request for the order screen or asks for
 * a reason. Kind 1 removes a product from the cart and refreshes the search list and cart display.
 * Kind 2 marks the card sheet's phone as ready when it is non-empty and rebuilds the sheet. Any
 * other kind cancels the receiver. Each branch casts the receiver to its own type, so kind and
 * receiver must be chosen together.
 */
package app.orders.actions;

import app.checkout.CardDetailsSheet;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orders.OrderCaptureViewModel;
import toasts.ToastHolder;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Customer;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

public final class CancelActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    // Selects which callback body invoke() runs
    public final int kind;

    /**
     * Object the chosen branch acts on. If its type doesn't match kind, the cast in invoke()
     * throws ClassCastException.
     */
    public final Object receiver;

    public CancelActionHandler(Object object, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                String reason = (String) object;
                // A null reason is handled like an empty one, so it ends in the prompt branch.
                if (reason == null) {
                    reason = "";
                }
                OrderDetailActivity activity = (OrderDetailActivity) this.receiver;
                if (reason.length() > 0) {
                    OrderCaptureViewModel orderModel = activity.model;
                    if (orderModel != null) {
                        // SearchActionHandler kind 0 reloads the order and shows the outcome
                        // dialog when the API answers.
                        SearchActionHandler resultHandler = new SearchActionHandler(activity, 0);
                        Number number = CustomerIdProvider.getCustomerId(Customer.Companion);
                        // With no customer id the request is skipped and nothing is shown.
                        if (number != null) {
                            int intValue = number.intValue();
                            ApiService apiService = BrandCrmStore.INSTANCE.getApiService();
                            Order order = orderModel.order;
                            // An order missing from the model is sent as id 0.
                            apiService.cancelMarketOrder(order != null ? order.getId() : 0, reason, intValue, resultHandler);
                        }
                    } else {
                        ga.k_2.m("model");
                        throw null;
                    }
                } else {
                    ga.k_2.f(activity, "context");
                    Log.d("A", "Por favor, digite um motivo de cancelamento.");
                    // The previous toast is cancelled and replaced, so only one message shows at a
                    // time.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(activity, "Por favor, digite um motivo de cancelamento.", Toast.LENGTH_LONG);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Product itProduct = (Product) object;
                ga.k_2.f(itProduct, "it");
                ProductsSearchActivity activity = (ProductsSearchActivity) this.receiver;
                activity.getClass();
                Cart.removeProduct(Cart.Companion.getInstance(), itProduct);
                com.google.android.material.datepicker.c_2 binding = activity.binding;
                if (binding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                // The whole list is redrawn, since the removed product's position isn't known
                // here.
                RecyclerView.Adapter adapter = ((RecyclerView) binding.c).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activity.updateCartUi();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String phone = (String) object;
                ga.k_2.f(phone, "it");
                CardDetailsSheet fragment = (CardDetailsSheet) this.receiver;
                // Any non-empty phone string counts as ready; its format isn't checked.
                fragment.phoneReady = phone.length() > 0;
                fragment.setupComposeContent();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable it = (Throwable) object;
                ((b6.b_2) this.receiver).cancel(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
