/*
 * Inflates dialog_cvv without a parent and keeps its root, CVV text field and ComposeView, found
 * by id; unchecked lookups leave a field null if its id is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import com.caltanor.core.R;

public final class CvvBinding {
    public final View root;
    public final EditText cvvEditText;
    public final ComposeView composeView;

    public CvvBinding(View root) {
        this.root = root;
        cvvEditText = root.findViewById(R.id.cvvEditText);
        composeView = root.findViewById(R.id.cvvComposeView);
    }

    public static CvvBinding inflate(LayoutInflater inflater) {
        return new CvvBinding(inflater.inflate(R.layout.dialog_cvv, null, false));
    }
}
