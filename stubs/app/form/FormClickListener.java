// Stand-in: readable alias of the form-validation library's submit click listener (G2.b_2).
package app.form;

import kotlin.jvm.functions.Function1;

public class FormClickListener extends G2.b_2 {
    public FormClickListener(G2.c_2 form, Function1 onSubmit) {
        super(form, onSubmit);
    }
}
