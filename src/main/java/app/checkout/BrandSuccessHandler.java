/*
 * Looks up a CEP through the public ViaCEP service when the CEP field of the payment dialog loses
 * focus. The reply goes to CepLookupCallback, and the shared progress dialog shows while the
 * request runs.
 */
package app.checkout;

import android.view.View;

import app.auth.AntifraudStatusMapper;
import util.ApiRequestSender;
import network.RequestFactory;
import dialogs.DialogHolder;

public final class BrandSuccessHandler implements View.OnFocusChangeListener {
    public final CheckoutPaymentDialog dialog;
    public final int kind;

    public BrandSuccessHandler(CheckoutPaymentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String text = String.valueOf(dialog.getBinding().cepEditText.getText());
        // Only a complete masked CEP of nine characters, such as 12345-678, is sent. The hyphen is
        // stripped, so the request path carries 12345678.
        if (!hasFocus && text.length() == 9) {
            ApiRequestSender.send(RequestFactory.create("https://viacep.com.br/ws/" + text.replace("-", "") + "/json/"), new AntifraudStatusMapper(0, new CepLookupCallback(dialog)::invoke));
            DialogHolder.show(dialog.requireContext());
        }
    }
}
