/*
 * Gson type token that carries the BrandAcceptancesResponse type for deserialising.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;

public final class BrandAcceptancesTypeToken extends TypeToken<BrandAcceptancesResponse> {}
