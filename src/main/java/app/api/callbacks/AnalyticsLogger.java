/*
 * Wraps one client object and serves it through several callback interfaces: get returns it, parse
 * treats it as a Gson instance to read a create-order response, and logEvent treats it as an event
 * logger. Which methods work depends on the constructor used, because parse and logEvent each cast
 * the client and throw ClassCastException when it has another type. The stream, byte and error
 * callbacks only null-check their arguments and do nothing else.
 */
package app.api.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashSet;

import analytics.EventLogger;
import http.HttpResponse;
import http.ResponseConverter;
import provider.BodyReader;
import runtime.KotlinIntrinsics;

// Holds either an event logger, a Gson instance used to parse order responses, or any provided value.
public final class AnalyticsLogger implements ResponseConverter, BodyReader {

    public final Object client;

    public AnalyticsLogger(Object client) {
        this.client = client;
    }

    public AnalyticsLogger(Context context) {
        client = new EventLogger(context, null);
    }

    public AnalyticsLogger(Context context, String str) {
        client = new EventLogger(context, str);
    }

    @Override
    public Object get() {
        return client;
    }

    @Override
    public Object convert(HttpResponse response) {
        KotlinIntrinsics.checkNotNullParameter(response, "response");
        return ResponseConverter.DefaultImpls.convert(this, response);
    }

    @Override
    public Object parse(InputStreamReader inputStreamReader) {
        // The TypeToken subclass keeps the generic type, so Gson maps the JSON onto
        // CreateOrderResponse rather than a plain map.
        Type type = new CreateOrderResponseTypeToken().getType();
        return ((Gson) client).fromJson(inputStreamReader, type);
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void readStream(InputStream inputStream) {
        KotlinIntrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void readBytes(byte[] bArr) {
        KotlinIntrinsics.checkNotNullParameter(bArr, "bytes");
    }

    public void logEvent(String eventName, Bundle bundle) {
        // Reads the SDK's static set; the value itself is not used.
        HashSet<com.facebook.D_2> sdkSet = com.facebook.s_2.a;
        // The event reaches the logger only when this check returns true; otherwise the call does
        // nothing.
        if (com.facebook.M_2.a()) {
            ((EventLogger) this.client).logEvent(eventName, bundle);
        }
    }
}
