package com.caltanor.core.api.responses;

public class SearchResponse {
}
