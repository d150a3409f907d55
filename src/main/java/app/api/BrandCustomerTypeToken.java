/*
 * Gson type token for deserialising a BrandCustomer.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.BrandCustomer;

public final class BrandCustomerTypeToken extends TypeToken<BrandCustomer> {}
