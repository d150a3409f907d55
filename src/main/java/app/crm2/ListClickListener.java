/*
 * Forwards a dialog list click to a two-argument callback with the clicked index and the list item
 * at that index.
 */
package app.crm2;

import android.content.DialogInterface;

import java.util.List;

public final class ListClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function2 listener;
    public final List list;

    public ListClickListener(kotlin.jvm.functions.Function2 listener, List list) {

        this.listener = listener;
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List list = this.list;
        kotlin.jvm.functions.Function2 listener = this.listener;

        // A null listener ignores the click; an index past the end of the list throws
        // IndexOutOfBoundsException.
        if (listener != null) {
            listener.invoke(Integer.valueOf(i), list.get(i));
        }
    }
}
