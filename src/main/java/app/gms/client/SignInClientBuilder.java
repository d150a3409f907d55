/*
 * Builds the Google Play services client for an Api connection. It passes the context, looper,
 * settings and both callbacks straight to GmsServiceClient.
 */
package app.gms.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.u_2;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener connectionFailedListener) {
        // The generic options object must be a u_2 instance; any other type fails this cast.
        u_2 clientOptions = (u_2) options;
        return new GmsServiceClient(context, looper, clientSettings, clientOptions, callbacks, connectionFailedListener);
    }
}
