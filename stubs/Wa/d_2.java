// Stand-in: obfuscated name of okhttp3.internal.ws.RealWebSocket (served, final); wraps a WebSocket and keeps the queue the inlined send fills (j queue, k queued bytes, l closing, o failed, k() writes, c = close).
package Wa;

import java.util.ArrayDeque;
import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

public class d_2 implements Ka.C_2 {
    public final WebSocket real;
    public final ArrayDeque<Object> j = new ArrayDeque<>();
    public long k;
    public boolean l;
    public boolean o;

    public d_2(WebSocket webSocket) { real = webSocket; }

    public synchronized boolean c(int code, String reason) {
        l = true;
        return real.close(code, reason);
    }

    public synchronized void k() {
        for (Object message; (message = j.poll()) != null; ) {
            Xa.h_2 data = ((b_2) message).a;
            k -= data.c.length;
            if (!real.send(data.utf8())) o = true;
        }
    }

    public Request request() { return real.request(); }
    public long queueSize() { return real.queueSize() + k; }
    public boolean send(String text) { return real.send(text); }
    public boolean send(ByteString bytes) { return real.send(bytes); }
    public boolean close(int code, String reason) { return c(code, reason); }
    public void cancel() { real.cancel(); }

    /** A queued text message. */
    public static final class b_2 {
        public final Xa.h_2 a;

        public b_2(Xa.h_2 data) { a = data; }
    }
}
