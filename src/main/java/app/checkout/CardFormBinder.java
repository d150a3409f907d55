/*
 * Handles two jobs in one Function1, chosen by kind. Kind 0 receives a field's new text and only
 * asks the RegistrationScreen to react to the change. Any other kind receives a FormBuilder: it
 * registers six registration fields, each with a label and its own callback, and then makes the
 * continue button submit that form. Each step reads the screen's binding again and throws if the
 * binding has not been set yet.
 */
package app.checkout;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.callbacks.ActionCallback;
import app.checkout.callbacks.FormBuilderCallback;
import app.checkout.callbacks.ToastFormCallback;
import app.common.NameCallback;
import app.databinding.RegistrationBinding;
import app.orders.actions.ConfirmActionHandler;
import app.validation.forms.ClickAdapter;
import app.validation.forms.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardFormBinder extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Only 0 is special, so 1 or any other value builds the form.
     */
    public final int kind;
    /**
     * Owns the binding and the callbacks that the fields are tied to.
     */
    public final RegistrationScreen owner;

    public CardFormBinder(RegistrationScreen registrationScreen, int i) {
        super(1);
        this.kind = i;
        this.owner = registrationScreen;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // The text is only null-checked. Its value is not used, and reacting is left to
                // onFieldChanged.
                Intrinsics.checkNotNullParameter((String) p0, "it");
                this.owner.onFieldChanged();
                return Unit.INSTANCE;
            default:
                // Fields are added in screen order: document, phone, second phone, e-mail, name,
                // birth date. The button is wired last, after the form is fully built.
                FormBuilder form = (FormBuilder) p0;
                Intrinsics.checkNotNullParameter(form, "$this$form");
                RegistrationScreen registrationScreen = this.owner;
                RegistrationBinding binding = registrationScreen.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText documentEditText = binding.documentEditText;
                Intrinsics.checkNotNullExpressionValue(documentEditText, "documentEditText");
                // The document label comes from the screen instead of a fixed string, unlike the
                // other labels below.
                form.addField(documentEditText, RegistrationScreen.documentLabel(registrationScreen), false, new ConfirmActionHandler(registrationScreen, 4));
                RegistrationBinding binding2 = registrationScreen.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText phoneNumberEditText = binding2.phoneNumberEditText;
                Intrinsics.checkNotNullExpressionValue(phoneNumberEditText, "phoneNumberEditText");
                // Both phone fields share the label "Telefone" and differ only in their callbacks.
                form.addField(phoneNumberEditText, "Telefone", false, new ToastFormCallback(registrationScreen, 1));
                RegistrationBinding binding3 = registrationScreen.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText secondPhoneNumberEditText = binding3.secondPhoneNumberEditText;
                Intrinsics.checkNotNullExpressionValue(secondPhoneNumberEditText, "secondPhoneNumberEditText");
                form.addField(secondPhoneNumberEditText, "Telefone", false, new FormBuilderCallback(registrationScreen, 2));
                RegistrationBinding binding4 = registrationScreen.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText emailEditText = binding4.emailEditText;
                Intrinsics.checkNotNullExpressionValue(emailEditText, "emailEditText");
                form.addField(emailEditText, "Email", false, new ActionCallback(registrationScreen, 5));
                RegistrationBinding binding5 = registrationScreen.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText nameEditText = binding5.nameEditText;
                Intrinsics.checkNotNullExpressionValue(nameEditText, "nameEditText");
                form.addField(nameEditText, "Nome", false, new NameCallback(registrationScreen, 3));
                RegistrationBinding binding6 = registrationScreen.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Birth date is a plain EditText, unlike the other TextInputEditText fields, and
                // addField accepts it the same way.
                EditText birthDateEditText = binding6.birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "birthDateEditText");
                form.addField(birthDateEditText, "Data de nascimento", false, new DateInputSetupLambda(registrationScreen, 1));
                RegistrationBinding binding7 = registrationScreen.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View continueButton = binding7.continueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "continueButton");
                ConfirmCheckoutLambda confirmAction = new ConfirmCheckoutLambda(registrationScreen, 1);
                // The click goes through ClickAdapter, which is given the form and the confirm
                // lambda, so the form must already contain every field when this line runs.
                continueButton.setOnClickListener(new ClickAdapter(form, confirmAction));
                return Unit.INSTANCE;
        }
    }
}
