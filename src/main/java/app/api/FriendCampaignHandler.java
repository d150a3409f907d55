/*
 * Builds a FriendCampaignInfo from the "friend_campaign" JSON object of a c4.a_2 value and passes
 * it to a two-argument callback with a null second argument. Nothing is handled locally on error:
 * anything thrown, including a JSONException or an exception from the callback, is rethrown
 * unchanged through sneakyThrow.
 */
package app.api;

import com.caltanor.core.model.FriendCampaignInfo;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendCampaignHandler extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            c4.a_2 response = (c4.a_2) value;
            Intrinsics.checkNotNullParameter(response, "it");
            // org.json's getJSONObject throws JSONException when the key is absent or not an
            // object, and that exception then leaves invoke through the catch below.
            JSONObject json = response.b().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            Intrinsics.checkNotNull(json);
            FriendCampaignInfo info = companion.fromJson(json);
            callback.invoke(info, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Its return type only lets this line be written
            // as a throw, so the branch visibly ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
