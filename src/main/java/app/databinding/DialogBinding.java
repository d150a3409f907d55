/*
 * Inflates dialog_dismissible without a parent and finds its message, input, button and close view
 * by id, with no null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.caltanor.core.R;

public final class DialogBinding {
    public final View root;
    public final TextView message;
    public final EditText input;
    public final EditText cpfInput;
    public final EditText phoneInput;
    public final Button button;
    public final View close;

    public DialogBinding(View root) {
        this.root = root;
        message = root.findViewById(R.id.messageTextView);
        input = root.findViewById(R.id.dialogInput);
        // cpfInput and phoneInput are the same EditText as input, so the layout has one text
        // field; text, input type or listeners set through any of the three names change that
        // single field.
        cpfInput = input;
        phoneInput = input;
        button = root.findViewById(R.id.dialogButton);
        close = root.findViewById(R.id.dialogCloseButton);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_dismissible, null, false));
    }
}
