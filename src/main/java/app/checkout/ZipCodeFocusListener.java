/*
 * Starts a CEP address lookup for the card payment form when the CEP field loses focus holding a
 * full value. It strips the dash, sends a request for that CEP with AddressLookupCallback wrapped
 * in AntifraudStatusMapper kind 0, and then opens the shared DialogHolder dialog that the callback
 * dismisses.
 */
package app.checkout;

import android.view.View;

import app.auth.AntifraudStatusMapper;
import network.RequestFactory;
import dialogs.DialogHolder;
import util.ApiRequestSender;

public final class ZipCodeFocusListener implements View.OnFocusChangeListener {
    public final CardPaymentFragment fragment;

    public ZipCodeFocusListener(CardPaymentFragment cardPaymentFragment) {
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CardPaymentFragment cardPaymentFragment = this.fragment;
        ga.k_2.f(cardPaymentFragment, "this$0");
        // look up the address once the CEP field loses focus holding a complete value
        if (!hasFocus && String.valueOf(cardPaymentFragment.getBinding().cepEditText.getText()).length() > 0 && String.valueOf(cardPaymentFragment.getBinding().cepEditText.getText()).length() == 9) {
            // Nine characters match the 00000-000 mask; removing the dash leaves the eight digits
            // that go into the request path.
            String cep = pa.j_2.s(String.valueOf(cardPaymentFragment.getBinding().cepEditText.getText()), "-", "");
            AddressLookupCallback addressLookupCallback = new AddressLookupCallback(cardPaymentFragment);
            ApiRequestSender.send(RequestFactory.create("https://viacep.com.br/ws/" + cep + "/json/"), new AntifraudStatusMapper(0, addressLookupCallback));
            DialogHolder.show(cardPaymentFragment.requireContext());
        }
    }
}
