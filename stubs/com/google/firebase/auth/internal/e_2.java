// Stand-in: the new-list dialog's view binding, which R8 moved under this Firebase name: a = root, b = name field.
package com.google.firebase.auth.internal;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.caltanor.core.R;

public class e_2 {
    public final LinearLayout a;
    public final EditText b;

    public e_2(LinearLayout root, EditText editDialog) {
        a = root;
        b = editDialog;
    }

    public static e_2 a(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_text_input, null, false);
        return new e_2(root, root.findViewById(R.id.edtTxtInput));
    }
}
