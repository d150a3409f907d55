// Stand-in: renamed com.google.android.gms.common.internal.service.zap (served, final), the telemetry logging client; wraps one.
package app.gms.client;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.common.internal.u_2;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/**
 * This wraps the library's client and does not extend it, so it is no BaseGmsClient, and
 * instanceof checks against that class fail.
 */
public class GmsServiceClient implements Api.Client {
    public final zap real;

    public GmsServiceClient(Context context, Looper looper, ClientSettings settings, u_2 options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        real = new zap(context, looper, settings, options == null ? null : options.real, callbacks, listener);
    }

    public int getMinApkVersion() { return real.getMinApkVersion(); }
    public Intent getSignInIntent() { return real.getSignInIntent(); }
    public IBinder getServiceBrokerBinder() { return real.getServiceBrokerBinder(); }
    public String getEndpointPackageName() { return real.getEndpointPackageName(); }
    public String getLastDisconnectMessage() { return real.getLastDisconnectMessage(); }
    public Set<Scope> getScopesForConnectionlessNonSignIn() { return real.getScopesForConnectionlessNonSignIn(); }
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) { real.connect(callbacks); }
    public void disconnect() { real.disconnect(); }
    public void disconnect(String reason) { real.disconnect(reason); }
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { real.dump(prefix, fd, writer, args); }
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { real.getRemoteService(accessor, scopes); }
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { real.onUserSignOut(callbacks); }
    public boolean isConnected() { return real.isConnected(); }
    public boolean isConnecting() { return real.isConnecting(); }
    public boolean providesSignIn() { return real.providesSignIn(); }
    public boolean requiresAccount() { return real.requiresAccount(); }
    public boolean requiresGooglePlayServices() { return real.requiresGooglePlayServices(); }
    public boolean requiresSignIn() { return real.requiresSignIn(); }
    public Feature[] getAvailableFeatures() { return real.getAvailableFeatures(); }
    public Feature[] getRequiredFeatures() { return real.getRequiredFeatures(); }
}
