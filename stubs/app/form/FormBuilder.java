// Stand-in: readable alias of the form-validation library's Form (G2.c_2): addField = input(view, …).
package app.form;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public class FormBuilder extends G2.c_2 {
    public FormBuilder(Object host) {
        super(host);
    }

    public E2.d_2 addField(EditText view, String name, boolean optional, Function1 builder) {
        return a(view, name, optional, builder);
    }
}
