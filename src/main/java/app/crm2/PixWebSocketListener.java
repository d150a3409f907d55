/*
 * Reacts to events on the Pix payment socket. On open it reads the stored Pix creation time, works
 * out how far that time lies from now and launches PixOpenDelayCoroutine with that delay. On each
 * message it parses the text into a PixWebSocketResponse and launches PixPaymentClosedCoroutine,
 * which resets the stored values and closes the socket. Failures are only logged. Both coroutines
 * are launched in ApplicationScope on DispatcherHolder.dispatcher and share the preferences store
 * returned by CoreApplication.getDb.
 */
package app.crm2;

import android.util.Log;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import coroutines.ApplicationScope;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import dispatchers.DispatcherHolder;
import http.Response;
import http.WebSocket;
import intrinsics.KotlinIntrinsics;
import scheduling.DefaultDispatcher;
import sockets.RealWebSocket;
import websocket.SocketListener;

public final class PixWebSocketListener extends SocketListener {
    public PixWebSocketListener(boolean z) {
        super(z);
    }

    @Override // websocket.SocketListener
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        KotlinIntrinsics.checkNotNullParameter(webSocket, "webSocket");
        // getMessage may be null, which logs "Error: null"; the socket is left as it is here.
        Log.i("PixWebSocket", "Error: " + t.getMessage());
    }

    @Override // websocket.SocketListener
    public final void onMessage(WebSocket webSocket, String text) {
        KotlinIntrinsics.checkNotNullParameter(webSocket, "webSocket");
        PixWebSocketResponse.Companion companion = PixWebSocketResponse.Companion;
        companion.getClass();
        // A null parse result fails the following check and never reaches the coroutine.
        PixWebSocketResponse response = (PixWebSocketResponse) new com.google.gson.d_2().a().d(PixWebSocketResponse.class, text);
        KotlinIntrinsics.checkNotNullExpressionValue(response, "fromJson(...)");
        ApplicationScope scope = ApplicationScope.INSTANCE;
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // Every message starts the close sequence, whatever its contents.
        CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, null, new PixPaymentClosedCoroutine(webSocket, response, null), 2);
    }

    @Override // websocket.SocketListener
    public final void onOpen(RealWebSocket webSocket, Response response) {
        KotlinIntrinsics.checkNotNullParameter(webSocket, "webSocket");
        Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");
        CoreApplication.Companion companion = CoreApplication.Companion;
        companion.getClass();
        PreferencesStore db = CoreApplication.getDb();
        String string = db.getString("PIX_CREATED_AT");
        Date date = null;
        // The pattern expects a zone offset such as -0300 after the seconds. Non-lenient parsing
        // rejects out-of-range fields instead of rolling them over.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR"));
        simpleDateFormat.setLenient(false);
        try {
            date = simpleDateFormat.parse(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date date2 = new Date();
        // Delay until the stored creation time; 0 when it could not be parsed
        long time = 0;
        if (date != null) {
            // Example: a creation time 30 seconds from now gives 30000; one five minutes in the
            // past gives -300000.
            time = date.getTime() - date2.getTime();
        }
        ApplicationScope scope = ApplicationScope.INSTANCE;
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, null, new PixOpenDelayCoroutine(time, db, webSocket, null), 2);
    }
}
