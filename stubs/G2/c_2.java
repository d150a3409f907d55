// Stand-in: obfuscated name of the form-validation library's Form (not served): a = input(view, …), static b = input(id, …), c = submitWith(id, …).
package G2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class c_2 {
    private final Object host;
    public final List<E2.d_2> fields = new ArrayList<>();

    public c_2(Object host) {
        this.host = host;
    }

    public View findView(int id) {
        if (host instanceof Activity) return ((Activity) host).findViewById(id);
        if (host instanceof Fragment) {
            Fragment f = (Fragment) host;
            if (f.getView() != null) return f.getView().findViewById(id);
            if (f instanceof androidx.fragment.app.DialogFragment) {
                Dialog d = ((androidx.fragment.app.DialogFragment) f).getDialog();
                if (d != null) return d.findViewById(id);
            }
            return null;
        }
        if (host instanceof Dialog) return ((Dialog) host).findViewById(id);
        return ((View) host).findViewById(id);
    }

    public E2.d_2 a(EditText view, String name, boolean optional, Function1 builder) {
        E2.d_2 field = new app.forms.InputDialogBuilder(view, name, optional);
        fields.add(field);
        builder.invoke(field);
        return field;
    }

    public static E2.d_2 b(c_2 form, int id, String name, Function1 builder) {
        return form.a((EditText) form.findView(id), name, false, builder);
    }

    public void c(int id, Function1 onSubmit) {
        findView(id).setOnClickListener(new b_2(this, onSubmit));
    }

    public d_2 validate() {
        boolean ok = true;
        Map<String, String> values = new LinkedHashMap<>();
        for (E2.d_2 f : fields) {
            if (!f.validate().isEmpty()) ok = false;
            values.put(f.name, String.valueOf(f.view.getText()));
        }
        return new d_2(ok, values);
    }
}
