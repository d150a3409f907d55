/*
 * Handles an app notices reply by showing one AppNoticeDialog per notice, in list order, on the
 * stored context. Nothing is shown when the string argument is non-null or when the list is null
 * or empty.
 */
package app.auth;

import android.content.Context;

import com.caltanor.core.model.AppNotices;

import java.util.Collection;
import java.util.List;

import app.checkout.AppNoticeDialog;

public final class NoticesDisplayHandler extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final Context $context;

    public NoticesDisplayHandler(Context context) {
        super(2);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List appNotices = (List) obj;
        String str = (String) obj2;
        if (str == null && appNotices != null && !((Collection) appNotices).isEmpty()) {
            for (AppNotices appNotices2 : (List<AppNotices>) appNotices) {
                new AppNoticeDialog(this.$context, appNotices2).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
