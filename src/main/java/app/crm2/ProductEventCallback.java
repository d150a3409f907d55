/*
 * Completion handler for the product-view event request; it accepts the request, response and
 * result, does nothing with them and returns Unit.
 */
package app.crm2;

import http.HttpRequest;
import http.HttpResponse;
import results.ApiResult;

public final class ProductEventCallback extends runtime.LambdaBase implements kotlin.jvm.functions.Function3 {
    /**
     * Stateless shared instance that SendProductViewEvent passes to ApiRequestSender.
     */
    public static final ProductEventCallback INSTANCE = new ProductEventCallback(3);

    public ProductEventCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        invoke((HttpRequest) p0, (HttpResponse) p1, (ApiResult) p2);
        return kotlin.Unit.INSTANCE;
    }

    kotlin.Unit invoke(HttpRequest httpRequest, HttpResponse httpResponse, ApiResult apiResult) {
        return kotlin.Unit.INSTANCE;
    }
}
