/*
 * Inflates dialog_cep_form with no parent and keeps the root and its CEP text field; container is
 * a second reference to root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.caltanor.core.R;

public final class CepFormBinding {
    public final View root;
    public final View container;
    public final EditText cepEditText;

    public CepFormBinding(View root, EditText cepEditText) {
        this.root = root;
        this.container = root;
        this.cepEditText = cepEditText;
    }

    public static CepFormBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_cep_form, null, false);
        // The findViewById result is passed on unchecked, so cepEditText is null if the layout
        // lacks that id.
        return new CepFormBinding(root, root.findViewById(R.id.cepEditText));
    }
}
