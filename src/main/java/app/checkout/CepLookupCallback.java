/*
 * Applies a CEP lookup result to the checkout payment form. It is invoked with one JSONObject
 * argument. It first closes the shared dialog kept in DialogHolder if that dialog is showing. It
 * then writes four JSON values into the payment dialog's street, neighborhood, city and state
 * fields and returns Unit.
 */
package app.checkout;

import android.app.Dialog;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import app.runtime.LambdaBase;
import app.databinding.CheckoutBinding;
import kotlin.Unit;
import json.ResultHandlers;
import dialogs.DialogHolder;

public final class CepLookupCallback extends LambdaBase implements Function1 {
    public final CheckoutPaymentDialog paymentDialog;

    public CepLookupCallback(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(1);
        this.paymentDialog = checkoutPaymentDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null, so a null result reaches the writes below instead of failing
        // here.
        JSONObject jSONObject = (JSONObject) obj;
        Dialog dialog = DialogHolder.dialog;
        // The static field is read again after the isShowing test, and dismiss runs only on that
        // fresh non-null reference.
        if (dialog != null && dialog.isShowing() && (dialog = DialogHolder.dialog) != null) {
            dialog.dismiss();
        }
        CheckoutPaymentDialog checkoutPaymentDialog = this.paymentDialog;
        CheckoutBinding binding = checkoutPaymentDialog.getBinding();
        // For a null argument each of the four setText calls still runs with null rather than
        // being skipped. Each write goes through getBinding, which throws if the dialog has no
        // binding yet.
        binding.streetEditText.setText(jSONObject != null ? ResultHandlers.getString("logradouro", jSONObject) : null);
        CheckoutBinding binding2 = checkoutPaymentDialog.getBinding();
        binding2.neighborhoodEditText.setText(jSONObject != null ? ResultHandlers.getString("bairro", jSONObject) : null);
        CheckoutBinding binding3 = checkoutPaymentDialog.getBinding();
        binding3.cityEditText.setText(jSONObject != null ? ResultHandlers.getString("localidade", jSONObject) : null);
        CheckoutBinding binding4 = checkoutPaymentDialog.getBinding();
        binding4.stateEditText.setText(jSONObject != null ? ResultHandlers.getString("uf", jSONObject) : null);
        return Unit.INSTANCE;
    }
}
