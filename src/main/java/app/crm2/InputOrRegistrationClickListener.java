/*
 * Dispatches a dialog click on a mode passed to the constructor, and that mode alone decides how
 * source and target are typed. Mode 0 reads the text of the source EditText and passes it to the
 * target one-argument callback when the target is non-null. Any other mode forwards the source,
 * the target Activity, the dialog and the button index to a_2$b.l.
 */
package app.crm2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.onesignal.notifications.internal.registration.impl.a_2$b;
import kotlin.jvm.functions.Function1;

public final class InputOrRegistrationClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object target;

    /**
     * Nothing ties the mode to the argument types; a mismatch only surfaces as a
     * ClassCastException on click.
     */
    public InputOrRegistrationClickListener(int i, Object source, Object target) {
        this.mode = i;
        this.source = source;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                String inputText = ((EditText)source).getText().toString();
                Function1 function1 = (Function1)target;
                if (function1 != null) {
                    function1.invoke(inputText);
                    break;
                }
                break;
            default:
                a_2$b.l((com.onesignal.notifications.internal.registration.impl.a_2)source, (Activity)target, dialog, which);
                break;
        }
    }
}
