// Stand-in: obfuscated name of androidx.appcompat.app.AlertDialog (served); delegates to the dialog the builder made.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.widget.Button;

public class b_2 {
    public final AlertDialog dialog;

    public b_2(AlertDialog dialog) { this.dialog = dialog; }
    public Button e(int whichButton) { return dialog.getButton(whichButton); }
    public void setOnShowListener(DialogInterface.OnShowListener listener) { dialog.setOnShowListener(listener); }
    public void show() { dialog.show(); }
}
