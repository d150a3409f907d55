// Stand-in: renamed com.google.android.material.dialog.MaterialAlertDialogBuilder (served), same as s5.b_2; params = its AlertParams.
package app.alertdialog;

import android.content.Context;
import s5.AlertController;

public class AlertDialogBuilder extends s5.b_2 {
    public final AlertController.AlertParams params = a;

    public AlertDialogBuilder(Context context) { super(context); }
}
