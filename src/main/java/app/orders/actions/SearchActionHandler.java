/*
 * Runs one of seven single-argument callbacks, picked by kind, against the stored receiver. Kind 0
 * shows the outcome of an order cancel request, and kind 1 adds a searched product to the cart.
 * Kind 2 checks the address form's city text, and kind 3 marks the card sheet's email as ready
 * when it is non-empty. Kind 4 shows a toast with the result of saving a list from the cart, and
 * kind 5 runs an optional callback on an API error. Any other kind sets a semantics value from a
 * string. Each branch casts the receiver to its own type.
 */
package app.orders.actions;

import app.auth.CartRefresher;
import app.checkout.AddressFormFragment;
import app.checkout.CardDetailsSheet;
import databinding.AddressBinding;
import app.net.ApiError;
import app.handlers.SearchRefreshLambda;
import reporting.CrashReporter;
import toasts.ToastHolder;
import app.ui.DialogHelper;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import s5.AlertController;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

public final class SearchActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {

    // Selects which callback body invoke() runs
    public final int kind;

    /**
     * Object the chosen branch acts on. Its type must match kind, and for kind 5 it may be null.
     */
    public final Object receiver;

    public SearchActionHandler(Object object, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                boolean booleanValue = ((Boolean) object).booleanValue();
                OrderDetailActivity activity = (OrderDetailActivity) this.receiver;
                // CancelActionHandler passes kind 0 as the result handler for cancelOrder. true
                // and false pick different title and subtitle resources, but both paths show a
                // dialog and report the subtitle. On success the order is reloaded, so the screen
                // shows it canceled.
                if (booleanValue) {
                    activity.loadOrder();
                    String title = activity.getString(2131951718);
                    String subtitle = activity.getString(2131952334);
                    // Nothing is shown or reported while the activity is finishing.
                    if (!activity.isFinishing()) {
                        s5.b_2 builder = new s5.b_2(activity);
                        AlertController.b_2 alertParams = builder.a;
                        alertParams.d = title;
                        alertParams.f = subtitle;
                        DialogHelper.showWithPositiveButton(null, builder, 2131952200);
                        // A failing report is printed and swallowed, so it can't break the
                        // callback once the dialog is up.
                        try {
                            CrashReporter.report(activity, subtitle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String title2 = activity.getString(2131951866);
                    String subtitle2 = activity.getString(2131951720);
                    if (!activity.isFinishing()) {
                        s5.b_2 builder = new s5.b_2(activity);
                        AlertController.b_2 alertParams = builder.a;
                        alertParams.d = title2;
                        alertParams.f = subtitle2;
                        DialogHelper.showWithPositiveButton(null, builder, 2131952200);
                        try {
                            CrashReporter.report(activity, subtitle2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Product itProduct = (Product) object;
                ga.k_2.f(itProduct, "it");
                ProductsSearchActivity activity = (ProductsSearchActivity) this.receiver;
                activity.getClass();
                // The product is added with SEARCHING as its origin and a SearchRefreshLambda
                // bound to this activity. CartRefresher.refresh then runs for the same product.
                Cart.addProduct(Cart.Companion.getInstance(), itProduct, activity, OrderItemOrigin.SEARCHING, null, null, new SearchRefreshLambda(activity), 56);
                CartRefresher.refresh(activity, itProduct);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ga.k_2.f((EditText) object, "it");
                AddressBinding binding = ((AddressFormFragment) this.receiver).binding;
                if (binding != null) {
                    // Unlike the other branches, this one returns a Boolean, which
                    // ConfirmActionHandler kind 3 uses as the city check in the address dialog.
                    // The text passes through pa.j_2.s with a space and an empty string before its
                    // length is tested.
                    return pa.j_2.s(String.valueOf(binding.cityEditText.getText()), " ", "").length() > 0;
                }
                // A null binding throws rather than failing the check.
                ga.k_2.m("binding");
                throw null;
            }
            case 3: {
                String email = (String) object;
                ga.k_2.f(email, "it");
                CardDetailsSheet fragment = (CardDetailsSheet) this.receiver;
                // Any non-empty email counts as ready; its format isn't checked here.
                fragment.emailReady = email.length() > 0;
                fragment.setupComposeContent();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String error = (String) object;
                Context context = (CartActivity) this.receiver;
                // Same handling as OrderActionHandler kind 3: a null error shows the saved-list
                // resource message, otherwise the error text in parentheses.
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
            case 5: {
                ga.k_2.f((ApiError) object, "it");
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.receiver;
                // A null callback makes this a no-op, and the ApiError itself is not used.
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                s0.z_2 semantics = (s0.z_2) object;
                // The receiver string goes through I0.p_2.h, and the result is set on the
                // semantics object under s0.t_2.b_4.
                semantics.b(s0.t_2.b_4, I0.p_2.h((String) this.receiver));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
