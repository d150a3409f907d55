// Stand-in: Firebase Realtime Database's WebsocketConnection (not served): b = everConnected, c = isClosed, j = its logger, a.a = the socket.
package com.google.firebase.database.connection;

import com.google.firebase.database.logging.LogWrapper;

public class WebsocketConnection {
    public boolean b;
    public boolean c;
    public final LogWrapper j = new LogWrapper("WebSocket");
    public final Client a = new Client();

    public interface Socket {
        void close();
    }

    public static class Client {
        public Socket a;
    }
}
