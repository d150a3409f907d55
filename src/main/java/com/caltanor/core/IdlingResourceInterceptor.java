package com.caltanor.core;

import com.github.kittinunf.fuel.core.Request;

import kotlin.jvm.functions.Function1;

/** Fuel request interceptor kept for test idling; with no Espresso here it hands the request on. */
public final class IdlingResourceInterceptor implements Function1<Request, Request> {
    private final Function1<Request, Request> next;

    public IdlingResourceInterceptor(Function1<Request, Request> next) {
        this.next = next;
    }

    @Override
    public Request invoke(Request request) {
        return next.invoke(request);
    }
}
