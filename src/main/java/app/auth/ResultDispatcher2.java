/*
 * One-argument callback whose kind decides how its argument becomes a (value, message) pair for a
 * two-argument callback. Kind 0 treats the argument as an error and sends null with the string
 * form of a nested field. Kind 1 sends the mixes from a MixesCRMResponse's offers. Any other kind
 * sends the Customer from a CustomerResponse. Kinds other than 0 always send a null message.
 */
package app.auth;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class ResultDispatcher2 extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;

    public ResultDispatcher2(int i, kotlin.jvm.functions.Function2 function2) {
        super(1);
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Y3.p_2 apiError = (Y3.p_2) obj;
                ga.k_2.f(apiError, "it");
                String str = String.valueOf(apiError.a.b);
                this.callback.invoke(null, str);

                return kotlin.Unit.INSTANCE;
            case 1:
                MixesCRMResponse mixesResponse = (MixesCRMResponse) obj;
                ga.k_2.f(mixesResponse, "it");
                // getOffers() must not be null, because it is dereferenced before the callback
                // runs.
                List<Mix> todos = mixesResponse.getOffers().getMixes();

                this.callback.invoke(todos, null);
                return kotlin.Unit.INSTANCE;
            default:
                CustomerResponse customerResponse = (CustomerResponse) obj;
                ga.k_2.f(customerResponse, "it");
                Customer customer = customerResponse.getCustomer();

                this.callback.invoke(customer, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
