/*
 * Success callback of the payment dialog. It gathers the card, holder and address fields into a
 * flat JSON object of strings and hands it, with the parent fragment manager, to the dialog's
 * result listener. It then closes the dialog. The result argument is ignored; only the form's
 * current text is sent.
 */
package app.checkout;

import android.text.Editable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SimplifiedMarketsSuccessHandler implements Function1<Object, Unit> {
    public final CheckoutPaymentDialog dialog;

    public SimplifiedMarketsSuccessHandler(CheckoutPaymentDialog dialog) {
        this.dialog = dialog;
    }

    private static String text(Editable e) {
        // String.valueOf on a null Editable gives the text "null" rather than failing.
        return String.valueOf(e);
    }

    @Override
    public Unit invoke(Object result) {
        app.databinding.CheckoutBinding b = dialog.getBinding();
        Map<String, String> card = new HashMap<>();
        card.put("holder_name", text(b.nameEditText.getText()));
        // Spaces are stripped; for example, "1234 5678" becomes "12345678".
        card.put("number", text(b.cardNumberEditText.getText()).replace(" ", ""));
        card.put("expiration_date", text(b.expirationDateEditText.getText()));
        card.put("cvv", text(b.cvvEditText.getText()));
        // Every non-digit is removed; for example, "123.456.789-09" becomes "12345678909".
        card.put("document", text(b.cpfEditText.getText()).replaceAll("\\D", ""));
        card.put("birth_date", text(b.birthDateEditText.getText()));
        // Only hyphens are removed; for example, "12345-678" becomes "12345678".
        card.put("cep", text(b.cepEditText.getText()).replace("-", ""));
        card.put("street", text(b.streetEditText.getText()));
        card.put("number_address", text(b.numberEditText.getText()));
        card.put("complement", text(b.complementEditText.getText()));
        card.put("reference", text(b.referenceEditText.getText()));
        card.put("neighborhood", text(b.neighborhoodEditText.getText()));
        card.put("city", text(b.cityEditText.getText()));
        card.put("state", text(b.stateEditText.getText()));
        if (dialog.onResultListener != null) dialog.onResultListener.invoke(new JSONObject(card).toString(), dialog.getParentFragmentManager());
        // The dialog is dismissed whether or not a result listener was set.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
