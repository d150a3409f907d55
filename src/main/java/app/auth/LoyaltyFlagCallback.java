/*
 * One-argument callback whose kind chooses what a one-argument callback receives. Kind 0 reads the
 * "loyalty" boolean from the response JSON through ResultHandlers.getBoolean and forwards it. Kind
 * 1 forwards a list unchanged. Kinds 2, 3 and any other value forward null, whatever the response
 * holds.
 */
package app.auth;

import java.util.List;

import json.ResultHandlers;

public final class LoyaltyFlagCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public LoyaltyFlagCallback(int i, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                c4.a_2 apiResponse = (c4.a_2) obj;
                ga.k_2.f(apiResponse, "it");

                // The Boolean object is forwarded as returned, with no default put in its place.
                Boolean loyalty = ResultHandlers.getBoolean("loyalty", apiResponse.b());
                this.callback.invoke(loyalty);

                return kotlin.Unit.INSTANCE;

            case 1:
                List list = (List) obj;
                ga.k_2.f(list, "it");
                this.callback.invoke(list);

                return kotlin.Unit.INSTANCE;

            // Kinds 2, 3 and the default act the same; only the kind the caller chose differs.
            case 2:
                ga.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;

            case 3:
                ga.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;

            default:
                ga.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
