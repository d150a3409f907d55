/*
 * Holds a ConstraintLayout root, a ComposeView, five text fields and a submit button, all passed
 * in by the caller. input and button are extra names for the CPF field and the submit button.
 */
package app.databinding;

import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class CartInputBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;
    public final TextInputEditText cpfEditText, emailEditText, nameEditText, surnameEditText, telephoneEditText;
    public final Button submitButton, button;
    public final TextInputEditText input;

    public CartInputBinding(ConstraintLayout root, ComposeView composeView, TextInputEditText cpfEditText, TextInputEditText emailEditText,
            TextInputEditText nameEditText, Button submitButton, TextInputEditText surnameEditText, TextInputEditText telephoneEditText) {
        this.root = root;
        this.composeView = composeView;
        // Chained assignment makes input the same TextInputEditText as cpfEditText, and button
        // below the same Button as submitButton, so code using either name acts on one view.
        this.cpfEditText = input = cpfEditText;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.submitButton = button = submitButton;
        this.surnameEditText = surnameEditText;
        this.telephoneEditText = telephoneEditText;
    }
}
