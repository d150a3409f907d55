// Stand-in: obfuscated name of the form-validation library's submit click listener (Form.submitWith(view, onSubmit)): validates the form and, when every field passes, calls onSubmit with the result.
package G2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class b_2 implements View.OnClickListener {
    private final c_2 form;
    private final Function1 onSubmit;

    public b_2(c_2 form, Function1 onSubmit) {
        this.form = form;
        this.onSubmit = onSubmit;
    }

    @Override
    public void onClick(View v) {
        d_2 result = form.validate();
        if (result.success) onSubmit.invoke(result);
    }
}
