/*
 * Subclassing TypeToken keeps BrandCustomer as the generic type for deserialization.
 */
package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;

import reflect.TypeToken;

public final class BrandCustomerTypeToken extends TypeToken<BrandCustomer> {
}
