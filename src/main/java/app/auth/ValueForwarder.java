/*
 * Callback that feeds a two-argument delegate by kind: kinds 0 and 2 pass null with a Y3.p_2
 * value's localized message, and kind 1 passes an AppNotice with a null message. Any other kind
 * reads chat_id from a JSON result and passes it with null.
 */
package app.auth;

import com.caltanor.core.model.AppNotice;

public final class ValueForwarder extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * The first argument's type depends on kind: AppNotice, Integer or null.
     */
    public final kotlin.jvm.functions.Function2 callback;

    public ValueForwarder(int kind, kotlin.jvm.functions.Function2 function2) {
        super(1);
        this.kind = kind;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // Only ever assigned null, in the default branch.
            String str;
            switch (this.kind) {
                case 0:
                    Y3.p_2 it = (Y3.p_2) p1;
                    ga.k_2.f(it, "it");
                    this.callback.invoke(null, it.getLocalizedMessage());
                    return kotlin.Unit.INSTANCE;
                case 1:
                    AppNotice it2 = (AppNotice) p1;
                    ga.k_2.f(it2, "it");
                    this.callback.invoke(it2, null);
                    return kotlin.Unit.INSTANCE;
                case 2:
                    Y3.p_2 it3 = (Y3.p_2) p1;
                    ga.k_2.f(it3, "it");
                    this.callback.invoke(null, it3.getLocalizedMessage());
                    return kotlin.Unit.INSTANCE;
                default:
                    c4.a_2 it4 = (c4.a_2) p1;
                    ga.k_2.f(it4, "it");
                    // getInt throws when chat_id is missing or not numeric, so the delegate is not
                    // called and the exception is rethrown unchanged.
                    Integer num = Integer.valueOf(it4.b().getInt("chat_id"));
                    str = null;
                    this.callback.invoke(num, str);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
