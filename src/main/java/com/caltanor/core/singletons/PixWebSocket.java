/*
 * Opens one websocket for the last Pix order so its updates reach the listener.
 */
package com.caltanor.core.singletons;

import app.crm2.PixWebSocketListener;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.CoreApplication;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class PixWebSocket {
    public static WebSocket webSocket;

    public static final class Shared {
        public static synchronized void connect() {
            CaltanorCoreConfig config = AppConfigProvider.instance.config;
            int orderId = CoreApplication.getDb().getInt("LAST_PIX_ORDER_ID");
            // Missing config or an order id of 0 skips connecting.
            if (config == null || orderId == 0) return;
            // The previous socket is cancelled first, so at most one stays open.
            if (webSocket != null) webSocket.cancel();
            // The server URL's https becomes wss, and the order id ends the path.
            String url = config.getServerUrl().replace("https", "wss") + "/websockets/pix/" + orderId;
            webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new PixWebSocketListener(false));
        }
    }
}
