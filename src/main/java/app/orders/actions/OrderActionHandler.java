/*
 * Runs one of five single-argument callbacks, picked by kind, against the stored receiver. Kind 0
 * sends a chosen delivery time for the order screen's order. Kind 1 configures the address form's
 * neighbourhood input dialog. Kind 2 marks the card sheet's name as ready when it is non-empty.
 * Kind 3 shows a toast with the result of saving a list from the cart. Any other kind forwards to
 * s0.w_2.c. Each branch casts the receiver to its own type.
 */
package app.orders.actions;

import app.checkout.AddressFormFragment;
import app.checkout.ProductCartHandler;
import app.checkout.CardDetailsSheet;
import dialogs.DialogHolder;
import app.forms.InputDialogBuilder;
import app.fragments.FragmentActionHandler;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orderdetail.OperatingTimeCallback;
import app.orders.OrderCaptureViewModel;
import toasts.ToastHolder;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

public final class OrderActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    // Selects which callback body invoke() runs
    public final int kind;

    /**
     * Object the chosen branch acts on. If its type doesn't match kind, the cast throws
     * ClassCastException.
     */
    public final Object receiver;

    public OrderActionHandler(Object object, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                OperatingTime it = (OperatingTime) object;
                ga.k_2.f(it, "it");
                OrderDetailActivity activity = (OrderDetailActivity) this.receiver;
                activity.getClass();
                // DialogHolder.show runs before the request; the answer comes back later through
                // the callback built below.
                DialogHolder.show(activity);
                OrderCaptureViewModel orderModel = activity.model;
                if (orderModel == null) {
                    ga.k_2.m("model");
                    throw null;
                }
                ConfirmActionHandler resultHandler = new ConfirmActionHandler(activity, 0);
                ApiService apiService = BrandCrmStore.INSTANCE.getApiService();
                Order order = orderModel.order;
                // OperatingTimeCallback receives the model, the chosen time and
                // ConfirmActionHandler kind 0, which handles the Boolean outcome. A missing order
                // is sent as id 0.
                apiService.updateDeliverySchedule(order != null ? order.getId() : 0, it, new OperatingTimeCallback(orderModel, it, resultHandler));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) object;
                ga.k_2.f(inputDialogBuilder, "$this$input");
                inputDialogBuilder.getField().description = "Digite seu bairro";
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.receiver;
                // The check is ProductCartHandler kind 0 on this fragment, and errors go to
                // FragmentActionHandler kind 2.
                inputDialogBuilder.addCheck("Digite sua bairro", new ProductCartHandler(addressFormFragment, 0));
                inputDialogBuilder.onErrors = new FragmentActionHandler(addressFormFragment, 2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String it = (String) object;
                ga.k_2.f(it, "it");
                CardDetailsSheet fragment = (CardDetailsSheet) this.receiver;
                // Any non-empty name counts as ready, and the sheet is rebuilt to reflect it.
                fragment.nameReady = it.length() > 0;
                fragment.setupComposeContent();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String error = (String) object;
                Context context = (CartActivity) this.receiver;
                // A null error means the list was saved. The toast and log text come from a string
                // resource.
                if (error == null) {
                    ga.k_2.f(context, "context");
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    ToastHolder.current = Toast.makeText(context, context.getString(2131952287), Toast.LENGTH_LONG);
                    Log.d("A", context.getString(2131952287));
                    Toast savedToast = ToastHolder.current;
                    if (savedToast != null) {
                        savedToast.show();
                    }
                } else {
                    // The error is wrapped in parentheses, so an error of timeout shows as
                    // Ocorreram erros ao salvar sua lista (timeout).
                    String errorMessage = "Ocorreram erros ao salvar sua lista (" + error + ")";
                    ga.k_2.f(context, "context");
                    Log.d("A", String.valueOf(errorMessage));
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any other kind casts the argument to s0.z_2 and the receiver to s0.i_2, passing
                // the receiver's a field along.
                s0.w_2.c((s0.z_2) object, ((s0.i_2) this.receiver).a);
                return kotlin.Unit.INSTANCE;
        }
    }
}
