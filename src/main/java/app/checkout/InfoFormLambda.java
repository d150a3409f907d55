/*
 * Zero-argument callback shared by two screens and selected by kind. Kind 0 reports whether the
 * RegistrationScreen input has any text. Any other kind marks the InformationActivity as confirmed
 * and calls proceed.
 */
package app.checkout;

import app.databinding.RegistrationBinding;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InfoFormLambda extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public InfoFormLambda(final Object target, final int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast according to kind, so pairing a kind with the wrong target type throws
        // ClassCastException.
        if (this.kind != 0) {
            return invoke$lambda$5((InformationActivity)this.target);
        }
        return invoke$lambda$4((RegistrationScreen)this.target);
    }

    private static final Boolean invoke$lambda$4(final RegistrationScreen inputFormDialog) {
        final RegistrationBinding binding = inputFormDialog.binding;
        final CharSequence text = binding.input.getText();
        // Null text and empty text both yield FALSE.
        if (text != null && text.length() > 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private static final Unit invoke$lambda$5(final InformationActivity informationActivity) {
        informationActivity.confirmed = true;
        informationActivity.proceed();
        return Unit.INSTANCE;
    }
}
