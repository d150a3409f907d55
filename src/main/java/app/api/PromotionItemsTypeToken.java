package app.api;

import com.caltanor.core.api.responses.PromotionItemsResponse;

import app.types.TypeHolder;

/**
 * Captures the {@link PromotionItemsResponse} type
 *
 * @see PromotionItemsResponse
 */
public final class PromotionItemsTypeToken extends TypeHolder<PromotionItemsResponse> {
}
