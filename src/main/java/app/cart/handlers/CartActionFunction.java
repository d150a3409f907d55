/*
 * Bundles eight kinds of one-argument callbacks for the cart, checkout and club offer screens into
 * one Function1 class, with kind picking the branch and target holding the receiver. Branches add
 * a product and refresh the cart, turn a login lookup response into a three-value callback, submit
 * an address form, retry a failed request, set up a CPF input dialog, report list-save results
 * with a shared toast, open an offer's detail screen, or run a plain callback. Kind 4 wires
 * BalanceErrorFunction kind 1 as the dialog's error handler, which links the two classes. Every
 * exception from any branch is rethrown through sneakyThrow.
 */
package app.cart.handlers;

import app.auth.CartRefresher;
import app.checkout.AddressFormFragment;
import app.checkout.CardDetailsSheet;
import app.checkout.CartErrorMessageProvider;
import app.checkout.CartRetryFragment;
import forms.InputDialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import json.ResultHandlers;
import kotlin.Unit;
import offers.ClubOffersFragment;
import responses.ResponseHolder;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import toasts.ToastHolder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;

import org.json.JSONObject;

public final class CartActionFunction extends LambdaBase implements Function1 {
    /**
     * Kinds 0 to 6 have their own branches, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a BaseFragment for 0, a Function3 for 1 and a
     * Function0 (possibly null) for the default.
     */
    public final Object target;

    public CartActionFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    // kind selects which of the bundled one-argument callbacks runs.
    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        // The try exists so that checked JSONException from the payload parsing in case 1 can
        // escape invoke, which declares no checked exceptions.
        try {
            switch (kind) {
                case 0:
                    Product product = (Product) obj;
                    KotlinIntrinsics.checkNotNullParameter(product, "it");
                    BaseFragment clubOffersPresenter = (BaseFragment) target;
                    clubOffersPresenter.addToCart(product);
                    // The cart is refreshed after the product is added so that the refresh sees
                    // the new item.
                    CartRefresher.refresh(clubOffersPresenter.requireContext(), product);
                    return Unit.INSTANCE;
                case 1:
                    ResponseHolder response = (ResponseHolder) obj;
                    KotlinIntrinsics.checkNotNullParameter(response, "it");
                    // The response body must contain a "payload" object; a missing key makes
                    // getJSONObject throw, and that exception is rethrown.
                    JSONObject jSONObject = response.body().getJSONObject("payload");
                    KotlinIntrinsics.checkNotNull(jSONObject);
                    boolean hasPassword = ResultHandlers.getBoolean("possui_senha", jSONObject);
                    // A missing key and an explicit JSON null both give a null person code, so
                    // {"cod_pessoa":42} gives 42 and {"cod_pessoa":null} gives null.
                    Integer personCode = (!jSONObject.has("cod_pessoa") || jSONObject.isNull("cod_pessoa")) ? null : Integer.valueOf(jSONObject.getInt("cod_pessoa"));
                    // The first callback argument is derived, not read: it is true exactly when a
                    // person code was found.
                    Boolean hasPerson = Boolean.valueOf(personCode != null);
                    ((Function3) target).invoke(hasPerson, personCode, Boolean.valueOf(hasPassword));
                    return Unit.INSTANCE;
                case 2:
                    String str = (String) obj;
                    KotlinIntrinsics.checkNotNullParameter(str, "it");
                    AddressFormFragment.onSubmit((AddressFormFragment) target);
                    return Unit.INSTANCE;
                case 3:
                    String str2 = (String) obj;
                    KotlinIntrinsics.checkNotNullParameter(str2, "it");
                    ((CartRetryFragment) target).retry();
                    return Unit.INSTANCE;
                case 4:
                    InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
                    KotlinIntrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
                    // The dialog gets a label, one validity check with its error text, and an
                    // error handler that writes the first error onto the sheet's CPF field.
                    inputDialogBuilder.options().label = "Insira o seu CPF";
                    inputDialogBuilder.addCheck("CPF inválido", CartErrorMessageProvider.INSTANCE);
                    inputDialogBuilder.onErrors = new BalanceErrorFunction((CardDetailsSheet) target, 1);
                    return Unit.INSTANCE;
                case 5:
                    String str3 = (String) obj;
                    CartActivityV2 cartActivityV2 = (CartActivityV2) target;
                    // A null error text means no detail is available, so the generic
                    // R.string.alert message is shown instead of the detailed one.
                    if (str3 == null) {
                        KotlinIntrinsics.checkNotNullParameter(cartActivityV2, "context");
                        Toast toast = ToastHolder.current;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.current = null;
                        // Here the new toast is stored in the shared slot before it is shown, so
                        // any later caller that cancels ToastHolder.current also cancels this
                        // toast.
                        ToastHolder.current = Toast.makeText(cartActivityV2, cartActivityV2.getString(R.string.alert), 1);
                        Log.d("A", cartActivityV2.getString(R.string.alert));
                        Toast toast2 = ToastHolder.current;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    } else {
                        // A non-null error is wrapped in parentheses, so "timeout" becomes "...
                        // (timeout)".
                        String concat = "Ocorreram erros ao salvar sua lista (" + str3 + ")";
                        KotlinIntrinsics.checkNotNullParameter(cartActivityV2, "context");
                        Log.d("A", String.valueOf(concat));
                        Toast toast3 = ToastHolder.current;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        ToastHolder.current = null;
                        Toast toastMakeText = Toast.makeText(cartActivityV2, concat, 1);
                        ToastHolder.current = toastMakeText;
                        if (toastMakeText != null) {
                            toastMakeText.show();
                        }
                    }
                    return Unit.INSTANCE;
                case 6:
                    OfferCRM offerCRM = (OfferCRM) obj;
                    KotlinIntrinsics.checkNotNullParameter(offerCRM, "it");
                    ClubOffersFragment clubOffersFragment = (ClubOffersFragment) target;
                    FragmentActivity activity = clubOffersFragment.getActivity();
                    // A fragment that is not attached returns a null activity, and the offer is
                    // then dropped without opening anything.
                    if (activity != null) {
                        Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The offer travels as a Serializable extra under "CHOSEN_OFFER", which
                        // the detail screen must read with the same key.
                        bundle.putSerializable("CHOSEN_OFFER", offerCRM);
                        intent.putExtras(bundle);
                        clubOffersFragment.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                default:
                    KotlinIntrinsics.checkNotNullParameter((byte[]) obj, "it");
                    // The byte array only signals completion; its content is ignored, and a null
                    // target makes this a no-op.
                    Function0 function0 = (Function0) target;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) that invoke cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown unchanged, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
