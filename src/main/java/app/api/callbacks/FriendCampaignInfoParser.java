/*
 * Reads the "friend_campaign" object from the result of the response's b(), builds a
 * FriendCampaignInfo from it, and passes it to the callback as (info, null). Every exception,
 * checked ones included, leaves invoke unchanged through rethrow, so no error message reaches the
 * callback from this class.
 */
package app.api.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class FriendCampaignInfoParser extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignInfoParser(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        try {
            c4.a_2 apiResponse = (c4.a_2) response;
            Intrinsics.checkNotNullParameter(apiResponse, "it");

            JSONObject jsonObject = apiResponse.b().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            // A null object throws here inside the try and is rethrown like any other failure.
            Intrinsics.checkNotNull(jsonObject);
            FriendCampaignInfo campaignInfo = companion.fromJson(jsonObject);
            
            this.callback.invoke(campaignInfo, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see the branch end; rethrow itself throws the
            // original object and never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased at runtime, so the cast performs no check and
        // the original throwable is thrown unwrapped.
        throw (T) thrown;
    }
}
