// Stand-in: obfuscated name of com.google.android.material.dialog.MaterialAlertDialogBuilder (served); hands on to it.
package s5;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public final AlertController.b_2 a = new AlertController.b_2();

    public b_2(Context context) { super(context); }

    public b_2 c(ListAdapter adapter, DialogInterface.OnClickListener listener) { setAdapter(adapter, listener); return this; }
    public b_2 d(int messageId) { a.f = getContext().getText(messageId); return this; }
    public b_2 e(int textId, DialogInterface.OnClickListener listener) { setNegativeButton(textId, listener); return this; }
    public b_2 f(CharSequence text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); return this; }
    public b_2 g(int textId, DialogInterface.OnClickListener listener) { setNeutralButton(textId, listener); return this; }
    public b_2 h(int textId, DialogInterface.OnClickListener listener) { setPositiveButton(textId, listener); return this; }
    public b_2 i(CharSequence text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); return this; }
    public b_2 j(int titleId) { a.d = getContext().getText(titleId); return this; }
    public AlertDialog a() { return create(); }
    public AlertDialog b() { return show(); }

    /**
     * j and d only store title and message; create sets them, over any setTitle or setMessage
     * call, whereas the served builder sets them at once.
     */
    @Override
    public AlertDialog create() {
        a.apply(this);
        return super.create();
    }
}
