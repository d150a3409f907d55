// Stand-in: obfuscated name of the form-validation library's InputField (not served): e = assert, f = isNotEmpty, g = length, a = add an assertion.
package F2;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public class b_2 extends E2.d_2 {
    public b_2(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public void e(String description, Function1 check) {
        Custom c = add(new Custom(check));
        c.b = description;
    }

    public Required f() {
        return add(new Required());
    }

    public D2.b_2 g() {
        return add(new constraints.InputStyle());
    }

    public void a(C2.a_2 assertion) {
        add(assertion);
    }

    public static final class Required extends C2.a_2 {
        public String text, message, hint, label, description;

        @Override
        public String description() {
            for (String s : new String[]{b, text, message, hint, label, description}) if (s != null) return s;
            return null;
        }

        @Override
        public boolean isValid(EditText view) {
            return String.valueOf(view.getText()).length() > 0;
        }
    }

    static final class Custom extends C2.a_2 {
        private final Function1 check;

        Custom(Function1 check) {
            this.check = check;
        }

        @Override
        public boolean isValid(EditText view) {
            return Boolean.TRUE.equals(check.invoke(view));
        }
    }
}
