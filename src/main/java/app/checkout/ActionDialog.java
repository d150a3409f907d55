package app.checkout;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DialogBinding;

public final class ActionDialog extends AppCompatDialog {
    public final Context dialogHolder;
    public final int marketId;
    public final DialogBinding binding;

    public ActionDialog(Context context, int orderId) {
        super(context);
        dialogHolder = context;
        marketId = orderId;
        binding = DialogBinding.inflate(getLayoutInflater());
        binding.input.setVisibility(android.view.View.GONE);
        binding.message.setText("Avisar o mercado que você chegou?");
        binding.button.setOnClickListener(new ButtonClickListener(this, 0));
        setContentView(binding.root);
    }
}
