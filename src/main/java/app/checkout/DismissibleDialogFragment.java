package app.checkout;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DialogBinding;
import kotlin.jvm.functions.Function0;

public class DismissibleDialogFragment extends AppCompatDialog {
    public DialogBinding binding;
    public fa.l_2<String, R9.r_2> onEmailSubmitted, onNameSubmitted, onError, onCpfConfirmed, onInvalidPhone, onPhoneEntered;

    public DismissibleDialogFragment(Context context) {
        super(context);
        binding = DialogBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    public DismissibleDialogFragment(Context context, Object title, Object confirmation, String message, Object extra, Function0<?> onConfirm, int mask) {
        this(context);
        binding.input.setVisibility(View.GONE);
        binding.message.setText(message);
        binding.button.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) onConfirm.invoke();
        });
    }
}
