/*
 * Plain AppCompatDialog that adds no content of its own.
 */
package app.checkout;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class InfoDialog extends AppCompatDialog {
    public InfoDialog(Context context) {
        super(context);
    }
}
