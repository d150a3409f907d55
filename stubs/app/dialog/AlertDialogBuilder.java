// Stand-in: renamed com.google.android.material.dialog.MaterialAlertDialogBuilder (served); hands on to it.
package app.dialog;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) { super(context); }
}
