// Stand-in: obfuscated library list-dialog click helper (androidx.preference list dialog: pick the item, then dismiss).
package dialogs;

import android.content.DialogInterface;

public final class DialogController {
    public interface Callbacks {
        void onClick(DialogInterface dialog, int which);
    }

    public static void handleClick(Callbacks callbacks, DialogInterface dialog, int which) {
        callbacks.onClick(dialog, which);
        dialog.dismiss();
    }
}
