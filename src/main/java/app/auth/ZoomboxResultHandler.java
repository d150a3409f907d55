/*
 * Three-argument result handler that registers ResultDispatcher2 kind 0 as the error callback and
 * a customer-parsing callback for success, both wrapping the same two-argument handler. The
 * handler therefore gets either (null, error text) or (customer, null), and the request and
 * response arguments are not otherwise used.
 */
package app.auth;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import app.results.ResultHandlers;

public final class ZoomboxResultHandler extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> handler;

    public ZoomboxResultHandler(kotlin.jvm.functions.Function2 function2) {
        super(3);
        this.handler = function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Y3.x_2 request = (Y3.x_2) obj;
        Y3.A_2 response = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;
        ga.k_2.f(request, "<anonymous parameter 0>");
        ga.k_2.f(response, "<anonymous parameter 1>");
        ga.k_2.f(result, "result");
        kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> handler = this.handler;
        // Error is registered before success, and both locals refer to the same stored handler.
        ResultHandlers.onError(result, new ResultDispatcher2(0, handler));
        kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> callback = this.handler;
        ResultHandlers.onSuccess(result, new ZoomboxCustomerCallback(callback));
        return kotlin.Unit.INSTANCE;
    }
}
