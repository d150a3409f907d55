/*
 * Callback whose kind picks what reaches the delegate: kinds 0 and 3 pass a Y3.p_2 value's
 * localized message, kind 1 passes Boolean.TRUE for a c4.a_2 result, and kind 2 passes a list
 * through. Any other kind turns a string into a success flag. TaskChainer uses kind 0 in its
 * default branch.
 */
package app.auth;

import java.util.List;

public final class ResultForwarder extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultForwarder(int kind, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Y3.p_2 it2 = (Y3.p_2) p1;
                ga.k_2.f(it2, "it");
                this.callback.invoke(it2.getLocalizedMessage());
                return kotlin.Unit.INSTANCE;
            case 1:
                c4.a_2 it3 = (c4.a_2) p1;
                ga.k_2.f(it3, "it");
                this.callback.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                List p1List = (List) p1;
                ga.k_2.f(p1List, "it");
                this.callback.invoke(p1List);
                return kotlin.Unit.INSTANCE;
            case 3:
                Y3.p_2 it4 = (Y3.p_2) p1;
                ga.k_2.f(it4, "it");
                this.callback.invoke(it4.getLocalizedMessage());
                return kotlin.Unit.INSTANCE;
            default:
                String it5 = (String) p1;
                // A non-null string, such as an error message, gives FALSE; null gives TRUE.
                this.callback.invoke(it5 != null ? Boolean.FALSE : Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
