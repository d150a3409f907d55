// Stand-in: obfuscated name of the form-validation library's FormResult: whether every field passed, and each field's text by name.
package G2;

import java.util.Map;

public class d_2 {
    public final boolean success;
    public final Map<String, String> values;

    public d_2(boolean success, Map<String, String> values) {
        this.success = success;
        this.values = values;
    }
}
