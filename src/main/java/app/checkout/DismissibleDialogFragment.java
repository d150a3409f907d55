/*
 * A dialog on DialogBinding, used either as a one-field prompt or as a confirmation. Every
 * constructor goes through the base one, which inflates the layout and wires the close button.
 * onStart then replaces the main button's listener when one of the submit callbacks is set.
 */
package app.checkout;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DialogBinding;
import app.handlers.ClickHandler;
import kotlin.jvm.functions.Function0;

public class DismissibleDialogFragment extends AppCompatDialog {
    public DialogBinding binding;
    /**
     * Submit callbacks set by the host after construction; onStart reads the email, name, CPF and
     * phone ones.
     */
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onEmailSubmitted, onNameSubmitted, onError, onCpfConfirmed, onInvalidPhone, onPhoneEntered;

    public DismissibleDialogFragment(Context context) {
        super(context);
        binding = DialogBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.close.setOnClickListener(new ClickActionListener(this, 0));
    }

    /** A one-field prompt: its message over the input; the callback its host sets picks the button's check (onStart). */
    public DismissibleDialogFragment(Context context, String message, int inputType) {
        this(context);
        binding.message.setText(message);
        binding.input.setInputType(inputType);
    }

    public DismissibleDialogFragment(Context context, Object title, Object confirmation, String message, Object extra, Function0<?> onConfirm, int mask) {
        this(context);
        // A confirmation has no input. Its button dismisses first and only then runs onConfirm,
        // which may be null.
        binding.input.setVisibility(View.GONE);
        binding.message.setText(message);
        binding.button.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) onConfirm.invoke();
        });
    }

    /** A prompt's button checks its one field by the callback it was given: e-mail, full name, CPF or phone. */
    @Override
    protected void onStart() {
        super.onStart();
        // The callbacks are tested in order: email, name, CPF, phone. The first non-null one wins,
        // and when none is set the listener from the constructor stays.
        if (onEmailSubmitted != null) binding.button.setOnClickListener(new ButtonClickListener(this, 2));
        else if (onNameSubmitted != null) binding.button.setOnClickListener(new MultiActionClickListener(this, 1));
        else if (onCpfConfirmed != null) binding.button.setOnClickListener(new ClickActionListener2(this, 2));
        else if (onPhoneEntered != null) binding.button.setOnClickListener(new ClickHandler(this, 3));
    }
}
