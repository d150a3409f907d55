/*
 * Pulls the app notices array out of a successful API response, parses it into a list of app
 * notices and passes that list to a two-argument callback, with null as the second argument to
 * mark success.
 */
package app.api;

import app.json.ApiResponse;
import json.JsonFieldReader;

import com.caltanor.core.model.AppNotices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class AppNoticesResponseHandler extends Lambda implements Function1 {

    public final Function2<List<AppNotices>, String, Unit> callback;

    public AppNoticesResponseHandler(Function2<? super List<AppNotices>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<AppNotices>, String, Unit>) (Function2) callback;
    }

    public final Object invoke(Object value) {
        // JsonFieldReader looks up the app_notices array on the response; the lookup can yield
        // null.
        JSONArray arr = JsonFieldReader.getArray((ApiResponse) value, "it", "app_notices");
        AppNotices.Companion companion = AppNotices.Companion;
        // A missing array throws a NullPointerException here, before parsing, so the callback is
        // never reached without a list.
        Intrinsics.checkNotNull(arr);
        List notices = companion.fromJsonArray(arr);
        this.callback.invoke(notices, null);
        return Unit.INSTANCE;
    }
}
