/*
 * Turns a successful widget response into the flat lists a caller displays. It reads the JSON
 * array under "middle" and parses it into widgets. It collects each widget's impression URL in
 * order and joins every widget's recommendations into one list. The callback then receives
 * (recommendations, impressionUrls, null); a JSONException instead logs the message and calls it
 * with (null, null, ""). WidgetFetchAction creates this handler for kind 0 success results.
 */
package app.crm2;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import collections.CollectionAdditions;
import collections.CollectionSizes;
import json.ResultHandlers;
import responses.ApiResponse;

public final class MiddleWidgetHandler extends runtime.LambdaBase implements kotlin.jvm.functions.Function1 {
    /**
     * Receives recommendations, impression URLs and an error string; a null error marks success.
     */
    public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    public MiddleWidgetHandler(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((ApiResponse) p0);
        return kotlin.Unit.INSTANCE;
    }

    kotlin.Unit invoke(ApiResponse response) {
        kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> cb = this.callback;

        try {
            if (false) {
                throw (JSONException) null;
            }
            JSONArray data = ResultHandlers.getJsonArray("middle", response.body());
            List widgets = ImpulseWidget.Companion.fromJsonArray(data);
            Iterable widgetsForUrls = widgets;
            // Presized to the widget count; URL i belongs to widget i, so the list runs parallel
            // to the parsed widgets.
            Collection urls = new ArrayList(CollectionSizes.sizeOrDefault(widgetsForUrls));
            Iterator urlIterator = widgetsForUrls.iterator();
            while (urlIterator.hasNext()) {
                Object item = urlIterator.next();
                ImpulseWidget widget = (ImpulseWidget) item;
                urls.add(widget.getImpressionUrl());
            }
            List impressionUrls = (List) urls;
            // flatMap achatando sublistas de recomendacoes dos widgets
            Iterable widgetsForRecommendations = widgets;
            // Not presized because the total number of recommendations is only known after the
            // loop. Example: widgets holding 2 and 3 recommendations give one list of 5, in widget
            // order.
            Collection recommendations = new ArrayList();
            Iterator recommendationIterator = widgetsForRecommendations.iterator();
            while (recommendationIterator.hasNext()) {
                Object element = recommendationIterator.next();
                ImpulseWidget widget = (ImpulseWidget) element;
                CollectionAdditions.addAll(recommendations, (Iterable) widget.getRecommendations());
            }
            cb.invoke((List) recommendations, impressionUrls, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            String usedMessage = message == null ? "" : message;
            Log.e("JsonError", usedMessage);
            // On failure the error is an empty string rather than null, so the caller can tell it
            // apart from success; both lists are null.
            cb.invoke(null, null, "");
        }
        return kotlin.Unit.INSTANCE;

    }
}
