// Stand-in: readable alias of the form-validation library's InputField (F2.b_2): getInputLayout = isNotEmpty.
package inputs;

import android.widget.EditText;

public class InputDialogBuilder extends inputdialog.InputDialogBuilder {
    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public F2.b_2.Required getInputLayout() {
        return f();
    }
}
