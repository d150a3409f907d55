/*
 * Click listener with an empty body: a click has no effect beyond what the dialog itself does.
 */
package app.crm2;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
    }
}
