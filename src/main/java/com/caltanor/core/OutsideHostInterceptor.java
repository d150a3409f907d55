/*
 * Reads the target from the shared config on each request, so a config change applies at once. The
 * URL is rewritten only when needed, and the request then always goes to the next interceptor.
 */
package com.caltanor.core;

import com.github.kittinunf.fuel.core.Request;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.functions.Function1;

/** Sends requests for hosts other than the configured outside-hosts target to that target, path and query kept (the setting "outsideHostsTarget"). */
public final class OutsideHostInterceptor implements Function1<Request, Request> {
    private final Function1<Request, Request> next;

    public OutsideHostInterceptor(Function1<Request, Request> next) {
        this.next = next;
    }

    @Override
    public Request invoke(Request request) {
        CaltanorCoreConfig config = AppConfigProvider.instance.config;
        String target = config == null ? null : config.getOutsideHostsTarget();
        if (target != null && !target.isEmpty()) {
            try {
                URL base = new URL(target);
                URL url = request.getUrl();
                // Host and port must both match for the URL to be kept. An omitted port is -1, so
                // a request naming port 443 differs from a target without a port and is rewritten.
                if (!url.getHost().equals(base.getHost()) || url.getPort() != base.getPort()) {
                    // The scheme, host and port come from the target, and getFile keeps the path
                    // and query. For example, /v1/x?q=1 on any host becomes /v1/x?q=1 on the
                    // target's host and port.
                    request.setUrl(new URL(base.getProtocol(), base.getHost(), base.getPort(), url.getFile()));
                }
            } catch (MalformedURLException e) {
                // A target that is not a valid URL makes every request fail with an
                // IllegalArgumentException carrying the target.
                throw new IllegalArgumentException(target, e);
            }
        }
        return next.invoke(request);
    }
}
