// Stand-in: renamed com.google.android.material.dialog.MaterialAlertDialogBuilder (served) with obfuscated members as s5.b_2; a() gives the AlertDialog stand-in.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.b_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import s5.AlertController;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertController.b_2 a = new AlertController.b_2();

    public AlertDialogBuilder(Context context) { super(context); }

    public AlertDialogBuilder d(int messageId) { setMessage(messageId); return this; }
    public AlertDialogBuilder e(int textId, DialogInterface.OnClickListener listener) { setNegativeButton(textId, listener); return this; }
    public AlertDialogBuilder h(int textId, DialogInterface.OnClickListener listener) { setPositiveButton(textId, listener); return this; }
    public AlertDialogBuilder j(int titleId) { setTitle(titleId); return this; }
    public b_2 a() {
        // Only a.s reaches the dialog, and only through a(); AppCompat's own create() applies
        // every param its builder holds.
        if (a.s != null) setView(a.s);
        return new b_2(create());
    }
}
