/*
 * Subclassing TypeToken keeps CreateOrderResponse as the type argument that AnalyticsLogger.parse
 * hands to Gson.
 */
package app.api.callbacks;

import com.caltanor.core.model.CreateOrderResponse;

import reflect.TypeToken;

public final class CreateOrderResponseTypeToken extends TypeToken<CreateOrderResponse> {
}
