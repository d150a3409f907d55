package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import json.JsonFieldReader;
import app.responses.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

/**
 * Turns a mix list response into Mix objects for a two-argument callback.
 */
public final class MixListJsonCallback extends Lambda<Unit> implements Function1<ApiResponse, Unit> {

    /** Callback function */
    public final Function2<List<Mix>, String, Unit> callback;


    /**
     * Callback class for processing the mix list API response
     *
     * @param callback Callback function
     */
    public MixListJsonCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>)callback;
    }


    /**
     * Converts the JSON array to a list of mixes and calls {@link #callback}
     *
     * @param it API response
     * @return Unit
     */
    @Override
    public Unit invoke(ApiResponse it) {
        // Reads the "mixes" array; "it" is passed along with the response as the parameter name.
        JSONArray mixesJson = JsonFieldReader.getJsonArray(it, "it", "mixes");
        List<Mix> mixes = Mix.Companion.fromJson(mixesJson);
        // Success path: the message argument is always null.
        callback.invoke(mixes, null);
        return Unit.INSTANCE;
    }
}
