package app.api;

import com.caltanor.core.api.responses.CustomerResponse;

import app.types.TypeHolder;

/**
 * Captures the {@link CustomerResponse} type
 */
public final class CustomerResponseTypeToken extends TypeHolder<CustomerResponse> {
}
