/*
 * Click listener that dismisses the held dialog fragment on any click; the stored kind does not
 * change what it does.
 */
package app.checkout;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ViewClickHandler implements View.OnClickListener {
    public final DialogFragment sheet;
    public final int kind;

    public ViewClickHandler(DialogFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
