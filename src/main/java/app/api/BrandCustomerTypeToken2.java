/*
 * Gives Gson a TypeToken whose getType() reports BrandCustomer as the target type.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.BrandCustomer;

public final class BrandCustomerTypeToken2 extends TypeToken<BrandCustomer> {
}
