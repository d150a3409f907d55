/*
 * Success callback that deserialises the ApiResponse's JSON object with Gson into
 * ZoomboxRegisterFormOptions and reports (options, null). A StackOverflowError during parsing is
 * logged and reported as (null, null). A JSONException from reading the object is replaced by a
 * thrown R9.i_2.
 */
package app.auth;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.json.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZoomboxOptionsParser extends Lambda implements Function1 {

    public final Function2<ZoomboxRegisterFormOptions, String, Unit> onResult;

    public ZoomboxOptionsParser(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<ZoomboxRegisterFormOptions, String, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiResponse it = (ApiResponse) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // getObject() may throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            // This read is the only step inside the outer try that can raise JSONException.
            JSONObject data = it.getObject();
            Function2<ZoomboxRegisterFormOptions, String, Unit> onResult = this.onResult;
            ZoomboxRegisterFormOptions.Companion.getClass();
            ZoomboxRegisterFormOptions zoomboxRegisterFormOptions;
            try {
                // Each call builds a new default Gson and round-trips the object through its text
                // form.
                zoomboxRegisterFormOptions = (ZoomboxRegisterFormOptions) new GsonBuilder().create()
                        .fromJson(data.toString(), ZoomboxRegisterFormOptions.class);
            } catch (StackOverflowError error) {
                Log.e("ZoomboxRegister", error.toString());
                // The callback then receives no options and no message, so the caller cannot tell
                // this case from a response with nothing in it.
                zoomboxRegisterFormOptions = null;
            }
            onResult.invoke(zoomboxRegisterFormOptions, null);
            return Unit.INSTANCE;
        } catch (JSONException unused) {
            // The original JSONException is not passed into R9.i_2; only the replacement reaches
            // the caller.
            throw new R9.i_2();
        }
    }
}
