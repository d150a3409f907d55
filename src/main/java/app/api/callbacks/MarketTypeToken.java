/*
 * Subclassing TypeToken keeps Market as the generic type for deserialization.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import reflect.TypeToken;

public final class MarketTypeToken extends TypeToken<Market> {
}
