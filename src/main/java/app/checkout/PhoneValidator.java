package app.checkout;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class PhoneValidator implements Function1<EditText, Boolean> {
    public static final PhoneValidator INSTANCE = new PhoneValidator();
    /** ConfirmActionHandler's rule for the document of a non-juridical cart (as EmailValidator's is for a CNPJ): a valid CPF. */
    public static final Function1<F2.b_2, kotlin.Unit> instance = builder -> {
        builder.e("CPF inválido", view -> app.validation.DocumentChecks.isValidCpf(String.valueOf(((EditText) view).getText()).replaceAll("\\D", "")));
        return kotlin.Unit.INSTANCE;
    };

    @Override
    public Boolean invoke(EditText view) {
        int digits = String.valueOf(view.getText()).replaceAll("\\D", "").length();
        return digits >= 10 && digits <= 11;
    }
}
