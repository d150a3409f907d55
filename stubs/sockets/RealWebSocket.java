// Stand-in: renamed okhttp3.internal.ws.RealWebSocket (served, final); wraps a WebSocket.
package sockets;

public class RealWebSocket extends Wa.d_2 implements http.WebSocket {
    public RealWebSocket(okhttp3.WebSocket webSocket) { super(webSocket); }
}
