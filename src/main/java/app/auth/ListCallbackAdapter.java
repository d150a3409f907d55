/*
 * Converts a list-request outcome into one argument for callback by variant: 0 and 2 receive a
 * c4.a_2 and pass null, 1 forwards the List, and any other variant passes the localized message of
 * the Y3.p_2 error.
 */
package app.auth;

import java.util.List;

public final class ListCallbackAdapter extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public ListCallbackAdapter(int variant, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    ga.k_2.f((c4.a_2) o, "it");
                    callback.invoke(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) o;
                    ga.k_2.f(list, "it");
                    // The same List object is passed on, not a copy, so the callback sees and may
                    // change the caller's list.
                    callback.invoke(list);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ga.k_2.f((c4.a_2) o, "it");
                    callback.invoke(null);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = (Y3.p_2) o;
                    ga.k_2.f(error, "it");
                    callback.invoke(error.getLocalizedMessage());
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
