/*
 * ApiResultHandler under its own name, with no behaviour of its own. It passes kind and callback
 * up unchanged.
 */
package app.api;

import kotlin.jvm.functions.Function3;

public final class ApiFailureHandler extends ApiResultHandler {
    public ApiFailureHandler(int kind, Function3 callback) {
        super(kind, callback);
    }
}
