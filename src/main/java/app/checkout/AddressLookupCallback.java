/*
 * Fills the card form's address fields from a CEP lookup reply. It first closes the shared
 * DialogHolder dialog that ZipCodeFocusListener opens, then copies the street, neighborhood, city
 * and state keys of the JSON reply into the matching edit texts of the fragment's binding.
 */
package app.checkout;

import android.app.Dialog;

import org.json.JSONObject;

import app.databinding.CheckoutBinding;
import json.ResultHandlers;
import dialogs.DialogHolder;

public final class AddressLookupCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final CardPaymentFragment fragment;

    public AddressLookupCallback(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null reply still reaches every setText call below, each with null, so the four address
        // fields are emptied rather than left as they were.
        JSONObject response = (JSONObject) o;
        Dialog dialog = DialogHolder.dialog;
        // The dialog is static and shared, so it is only dismissed when it is present and showing;
        // a reply with nothing open leaves it alone.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        CheckoutBinding binding = this.fragment.getBinding();
        String str = null;
        binding.streetEditText.setText(response != null ? ResultHandlers.getString("logradouro", response) : null);
        CheckoutBinding binding2 = this.fragment.getBinding();
        binding2.neighborhoodEditText.setText(response != null ? ResultHandlers.getString("bairro", response) : null);
        CheckoutBinding binding3 = this.fragment.getBinding();
        binding3.cityEditText.setText(response != null ? ResultHandlers.getString("localidade", response) : null);
        CheckoutBinding binding4 = this.fragment.getBinding();
        if (response != null) {
            str = ResultHandlers.getString("uf", response);
        }
        binding4.stateEditText.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
