// Stand-in: androidx.appcompat.app.AlertController.AlertParams (package-private in appcompat); the builder stand-ins apply these fields to the served builder.
package s5;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class AlertController {
    public static class AlertParams {
        public CharSequence d, mTitle;
        public CharSequence f, mMessage;
        public View s;
        public Boolean m;
        public DialogInterface.OnDismissListener n;

        /**
         * Writes onto a builder, where appcompat's apply takes an AlertController; null fields
         * stay unset.
         */
        void apply(AlertDialog.Builder builder) {
            if (d != null || mTitle != null) builder.setTitle(d != null ? d : mTitle);
            if (f != null || mMessage != null) builder.setMessage(f != null ? f : mMessage);
            if (s != null) builder.setView(s);
            if (m != null) builder.setCancelable(m);
            if (n != null) builder.setOnDismissListener(n);
        }
    }

    public static class b_2 extends AlertParams {
    }
}
