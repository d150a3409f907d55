// Stand-in: readable alias of the form-validation library's Form (G2.c_2), the one the form entry creates.
package app.validation.forms;

public class FormBuilder extends app.form.FormBuilder {
    public FormBuilder(Object host) {
        super(host);
    }
}
