package app.api.callbacks;

import com.caltanor.core.api.responses.SearchResponse;

/**
 * Exists only to bind SearchResponse as the type argument of its superclass.
 */
public final class SearchResponseTypeToken extends y6.a_2<SearchResponse> {
}
