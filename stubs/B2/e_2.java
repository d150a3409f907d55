// Stand-in: obfuscated file class of the form-validation library's entry point (i = form(fragment, builder)), into which R8 also merged the app's one-toast slot b.
package B2;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static Toast b;

    public static G2.c_2 i(Fragment fragment, Function1 builder) {
        G2.c_2 form = new app.validation.forms.FormBuilder(fragment);
        builder.invoke(form);
        return form;
    }

    public static G2.c_2 i(Activity activity, Function1 builder) {
        G2.c_2 form = new app.validation.forms.FormBuilder(activity);
        builder.invoke(form);
        return form;
    }
}
