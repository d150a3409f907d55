/*
 * Single-argument Kotlin callback that runs one of nine unrelated handlers, chosen by the variant
 * given at construction. Each handler casts target and the argument to the types it expects.
 * Variants 0 to 8 run their numbered cases, and any other value runs the default, which signals a
 * coroutine channel. Most handlers act on a screen object (dialog, fragment or activity) and
 * return Unit, while variant 6 returns a new object instead. If the variant does not match the
 * target or argument type, the cast fails with a ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import s5.AlertController;
import androidx.fragment.app.FragmentActivity;

import app.network.BrandCrmStore;

import app.auth.CrmRepository;
import app.auth.ProductIdJoiner;

import app.checkout.AddressFormFragment;
import checkout.BannerDialogFragment;
import checkout.InputErrorDescription;
import checkout.InputValidityCheck;
import app.checkout.RegistrationScreen;
import checkout.StringFailureCallback;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.activities.ProductsActivity;

import app.crm2.CrmSessionState;

import databinding.CheckoutScreen;

import app.ui.DialogHelper;

import handlers.OpenFlipbookCallback;
import app.cart.handlers.OrderPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dialogs.DialogHolder;

import login.CustomerLookupCallback;

import o0.s0_2;

import reporting.CrashReporter;

import text.MessageBuilder;

import toasts.ToastHolder;

import utils.DateUtils;

public final class ActionCallback extends Lambda implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    /**
     * Receiver of the chosen handler. Its runtime type must match what that variant's case casts
     * it to, for example CustomerFormDialog for 0 or LoginCRMActivity for 8.
     */
    public final java.lang.Object target;

    public ActionCallback(java.lang.Object target, int variant) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        switch (this.variant) {
            case 0:
                // The argument is only checked for null; its contents are never read before the
                // dialog is submitted.
                Intrinsics.checkNotNullParameter((G2.d_2) p1, "it");
                CustomerFormDialog.submit((CustomerFormDialog) this.target);
                return Unit.INSTANCE;
            case 1:
                // The list itself is ignored; its arrival only triggers a menu refresh.
                java.util.List it = (java.util.List) p1;
                ((ProductsActivity) this.target).updateMenu();
                return Unit.INSTANCE;
            case 2:
                Banner state = (Banner) p1;
                Intrinsics.checkNotNullParameter(state, "it");
                OrderPaymentFragment orderPaymentFragment = (OrderPaymentFragment) this.target;
                orderPaymentFragment.getClass();
                // A non-empty link is opened with a VIEW intent before the kind is checked, so a
                // banner can both open a link and run its kind-specific action. No link opens none.
                if (state.getLink() != null && state.getLink().length() > 0) {
                    orderPaymentFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(state.getLink())));
                }
                BannerKind kind = state.getKind();
                // Maps the kind to a local code: FLIPBOOK gives 1, DIALOG gives 2, any other kind
                // 0 and a null kind -1. Only 1 and 2 lead to further action, so a banner of any
                // other kind only opens its link.
                int ordinal = kind == null ? -1 : (kind == BannerKind.FLIPBOOK ? 1 : kind == BannerKind.DIALOG ? 2 : 0);
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        FragmentActivity host = orderPaymentFragment.getActivity();
                        // Skipped when the fragment has no activity, because the dialog needs that
                        // activity's fragment manager.
                        if (host != null) {
                            BannerDialogFragment bannerDialog = new BannerDialogFragment();
                            bannerDialog.banner = state;
                            bannerDialog.k0(host.getSupportFragmentManager(), bannerDialog.N);
                        }
                    }
                } else {
                    int flipbookId = state.getFlipbookId();
                    FragmentActivity activity = orderPaymentFragment.getActivity();
                    if (activity != null) {
                        // DialogHolder is shown before the asynchronous fetch starts.
                        // OpenFlipbookCallback receives both the activity and the fragment to
                        // handle the response.
                        DialogHolder.show(activity);
                        // The market id sent with the request falls back to an empty string when
                        // no market is selected or the market has no id, so fetchFlipbook is never
                        // passed null.
                        String id = "";
                        BrandCrmStore store = BrandCrmStore.INSTANCE;
                        Market currentMarket = CrmSessionState.getCurrentMarket();
                        if (currentMarket != null) {
                            id = currentMarket.getId();
                            if (id == null) {
                                id = "";
                            }
                        }
                        store.getApiService().fetchFlipbook(flipbookId, new OpenFlipbookCallback(activity, orderPaymentFragment), id);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                java.lang.String data = (java.lang.String) p1;
                StringFailureCallback stringFailureCallback = (StringFailureCallback) this.target;
                // A null string takes the success path. Any non-null value is treated as an error
                // code and shown inside parentheses in the error dialog.
                if (data == null) {
                    Context ctxt = stringFailureCallback.context;
                    java.lang.String message = "Sua notificação foi enviada com sucesso!";
                    // The context is cast to Activity, so it must be one or be null. A null
                    // context or a finishing activity shows no dialog and reports nothing.
                    Activity activity2 = (Activity) ctxt;
                    if (activity2 == null || !activity2.isFinishing()) {
                        if (activity2 != null) {
                            s5.b_2 builder = new s5.b_2(ctxt);
                            AlertController.b_2 params = builder.a;
                            params.d = "Sucesso";
                            params.f = message;
                            DialogHelper.showWithPositiveButton(null, builder, 2131952200);
                            // Failures while reporting are caught and printed, so they never
                            // escape the callback after the dialog has been shown.
                            try {
                                CrashReporter.report(ctxt, message);
                            } catch (java.lang.Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Context ctxt2 = stringFailureCallback.context;
                    // For data "E42" the message becomes the error prefix followed by "(E42)".
                    java.lang.String message2 = MessageBuilder.concat("Ocorreu um erro (", data, ")");
                    Activity activity3 = (Activity) ctxt2;
                    if (activity3 == null || !activity3.isFinishing()) {
                        if (activity3 != null) {
                            s5.b_2 builder2 = new s5.b_2(ctxt2);
                            AlertController.b_2 params2 = builder2.a;
                            params2.d = "Erro";
                            params2.f = message2;
                            DialogHelper.showWithPositiveButton(null, builder2, 2131952200);
                            try {
                                CrashReporter.report(ctxt2, message2);
                            } catch (java.lang.Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((java.lang.String) p1, "it");
                // Same reload as FormCallback variant 3; the string argument only has to be
                // non-null.
                AddressFormFragment.reload((AddressFormFragment) this.target);
                return Unit.INSTANCE;
            case 5:
                E2.d_2 inputField = (F2.b_2) p1;
                Intrinsics.checkNotNullParameter(inputField, "$this$input");
                // Attaches the validity check and its error description, then sets field e to a
                // ProductIdJoiner built from the registration screen and the argument 1.
                inputField.b(InputValidityCheck.INSTANCE, InputErrorDescription.INSTANCE);
                inputField.e = new ProductIdJoiner((RegistrationScreen) this.target, 1);
                return Unit.INSTANCE;
            case 6:
                Function2 next = (Function2) p1;
                Intrinsics.checkNotNullParameter(next, "next");
                // Unlike the other variants, this returns a new a4.e_2 holding this callback and
                // next, not Unit.
                return new a4.e_2(0, this, next);
            case 7:
                java.lang.String error = (java.lang.String) p1;
                ProductDetailActivityV2 productDetailActivityV2 = (ProductDetailActivityV2) this.target;
                if (error == null) {
                    Intrinsics.checkNotNullParameter(productDetailActivityV2, "context");
                    // The previous shared toast is cancelled and the holder cleared before a new
                    // one is made, so a new message replaces the last one instead of waiting
                    // behind it.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    // A null error takes the success path: the message comes from a string
                    // resource, is logged under tag "A", then shown with duration 1, which is
                    // Toast.LENGTH_LONG.
                    ToastHolder.current = Toast.makeText(productDetailActivityV2, productDetailActivityV2.getString(2131952287), 1);
                    Log.d("A", productDetailActivityV2.getString(2131952287));
                    Toast toast2 = ToastHolder.current;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    // A non-null error is placed in parentheses at the end of the message, which
                    // is logged and then shown the same way as the success message.
                    java.lang.String errorMessage = "Ocorreram erros ao salvar sua lista (" + error + ")";
                    Intrinsics.checkNotNullParameter(productDetailActivityV2, "context");
                    Log.d("A", java.lang.String.valueOf(errorMessage));
                    Toast toast3 = ToastHolder.current;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.current = null;
                    Toast toast4 = Toast.makeText(productDetailActivityV2, errorMessage, 1);
                    ToastHolder.current = toast4;
                    if (toast4 != null) {
                        toast4.show();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                java.lang.String token = (java.lang.String) p1;
                LoginCRMActivity loginCRMActivity = (LoginCRMActivity) this.target;
                // DialogHolder is shown before the lookup starts. The lookup callback receives the
                // activity, the token and the same cpf value used for the request.
                DialogHolder.show(loginCRMActivity);
                if (token == null) {
                    // A missing token is passed on as an empty string rather than null.
                    token = "";
                }
                CheckoutScreen checkoutScreen = loginCRMActivity.binding;
                if (checkoutScreen != null) {
                    // The entered text goes through DateUtils.digitsOnly once, so the lookup and
                    // its callback see the same value.
                    String cpf = DateUtils.digitsOnly(checkoutScreen.cpfEditText.getText().toString());
                    CrmRepository.fetchCustomer(cpf, new CustomerLookupCallback(loginCRMActivity, token, cpf));
                    return Unit.INSTANCE;
                }
                // Reached only when the activity's binding was never set; this throws instead of
                // returning.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Sends Unit only on the call that flips the shared flag from false to true, so
                // later calls send nothing while the flag stays true. offer does not suspend; it
                // just tries to add the value to the channel.
                if (s0_2.b.compareAndSet(false, true)) {
                    ((kotlinx.coroutines.channels.SendChannel) this.target).offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
