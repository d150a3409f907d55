package app.checkout;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class PhoneValidator implements Function1<EditText, Boolean> {
    public static final PhoneValidator INSTANCE = new PhoneValidator();
    public static final PhoneValidator instance = INSTANCE;

    @Override
    public Boolean invoke(EditText view) {
        int digits = String.valueOf(view.getText()).replaceAll("\\D", "").length();
        return digits >= 10 && digits <= 11;
    }
}
