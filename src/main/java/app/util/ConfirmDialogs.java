/*
 * Shows an OK/Cancel alert; with a name, the message becomes the name, a blank line, then the
 * message, e.g. "Casa\n\nExcluir?". OK passes that name, which may be null, to onConfirm.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogs {
    public static void show(Context context, String title, String message, String name, Function1<Object, ?> onConfirm) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(name == null ? message : name + "\n\n" + message)
                .setPositiveButton(android.R.string.ok, (d, w) -> onConfirm.invoke(name))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
