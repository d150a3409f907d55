// Stand-in: readable alias of the form-validation library's FieldError (E2.a_2): message = description.
package app.validation;

public class FieldError extends E2.a_2 {
    public FieldError(String name, String description) {
        super(name, description);
    }
}
