// Stand-in: readable alias of the form-validation library's FieldError (E2.a_2): message = description.
package validation;

public class FieldError extends app.validation.FieldError {
    public FieldError(String name, String description) {
        super(name, description);
    }
}
