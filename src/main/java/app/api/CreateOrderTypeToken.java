/*
 * Gives Gson a TypeToken whose getType() reports CreateOrderResponse as the target type.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.CreateOrderResponse;

public final class CreateOrderTypeToken extends TypeToken<CreateOrderResponse> {
}
