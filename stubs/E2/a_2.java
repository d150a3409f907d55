// Stand-in: obfuscated name of the form-validation library's FieldError (not served): c = description; `message` serves the readable aliases.
package E2;

public class a_2 {
    public final String name;
    public final String c;
    public final String message;

    public a_2(String name, String description) {
        this.name = name;
        this.c = description;
        this.message = description;
    }
}
