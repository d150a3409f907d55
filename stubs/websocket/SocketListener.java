// Stand-in: renamed okhttp3.WebSocketListener (served); extends it, handing its events on with the renamed types.
package websocket;

import http.Response;
import http.WebSocket;
import sockets.RealWebSocket;

public abstract class SocketListener extends okhttp3.WebSocketListener {
    public SocketListener(boolean unused) {}

    public void onOpen(RealWebSocket webSocket, Response response) {}

    public void onMessage(WebSocket webSocket, String text) {}

    public void onFailure(WebSocket webSocket, Throwable t, Response response) {}

    /**
     * Each event gets a fresh RealWebSocket wrapper, unlike OkHttp, which passes the same socket
     * object every time.
     */
    @Override
    public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) { onOpen(new RealWebSocket(webSocket), new Response(response)); }

    @Override
    public void onMessage(okhttp3.WebSocket webSocket, String text) { onMessage(new RealWebSocket(webSocket), text); }

    @Override
    public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
        onFailure(new RealWebSocket(webSocket), t, response == null ? null : new Response(response));
    }
}
