package com.caltanor.core;

import android.app.Application;

import com.github.kittinunf.fuel.core.Request;

import kotlin.jvm.functions.Function1;

/** Fuel request interceptor: sends the stored access token (the preferences PreferencesStore writes) as a Bearer header. */
public final class TokenInterceptor implements Function1<Request, Request> {
    private final Application application;
    private final Function1<Request, Request> next;

    public TokenInterceptor(Application application, Function1<Request, Request> next) {
        this.application = application;
        this.next = next;
    }

    @Override
    public Request invoke(Request request) {
        // read from the running application's store (Fuel's interceptors outlive the application they were added with)
        String token = CoreApplication.getDb().getString("CURRENT_ACCESS_TOKEN_V2");
        // a request that carries its own authorization (the club's, e.g. the cashback balance) keeps it
        if (token != null && !token.isEmpty() && request.getHeaders().get("Authorization").isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        return next.invoke(request);
    }
}
