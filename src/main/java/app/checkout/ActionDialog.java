/*
 * Builds the arrival prompt from a shared dialog layout. The text input is hidden, the message and
 * main button are set, and a close button is added at the end of the root. The main button goes to
 * ButtonClickListener kind 0 and the close button to MultiActionClickListener kind 0, both given
 * this dialog.
 */
package app.checkout;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DialogBinding;

/** Asks to tell the market that the drive-thru customer of order marketId has arrived. */
public final class ActionDialog extends AppCompatDialog {
    /**
     * The context the dialog was built with; BrandCategories passes it on when reporting the
     * answer.
     */
    public final Context dialogHolder;
    public final int marketId;
    public final DialogBinding binding;

    public ActionDialog(Context context, int orderId) {
        super(context);
        dialogHolder = context;
        // Holds the id passed in as orderId.
        marketId = orderId;
        binding = DialogBinding.inflate(getLayoutInflater());
        binding.input.setVisibility(android.view.View.GONE);
        binding.message.setText("Avisar o mercado que você chegou?");
        binding.button.setText("Cheguei");
        binding.button.setOnClickListener(new ButtonClickListener(this, 0));
        // The close button is added to the root by casting it, so the layout root must be a
        // LinearLayout; the button goes after the existing children.
        Button close = new Button(context);
        close.setText("Fechar");
        close.setOnClickListener(new MultiActionClickListener(this, 0));
        ((LinearLayout) binding.root).addView(close);
        setContentView(binding.root);
    }
}
