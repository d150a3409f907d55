// Stand-in: obfuscated name of okhttp3.WebSocketListener (served); extends it, handing onMessage to l and onOpen to m.
package A1;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public abstract class c_2 extends WebSocketListener {
    public c_2(boolean unused) {}

    public void l(Ka.C_2 webSocket, String text) {}

    public void m(Wa.d_2 webSocket, Ka.x_2 response) {}

    @Override
    public void onMessage(WebSocket webSocket, String text) { l(new Wa.d_2(webSocket), text); }

    @Override
    public void onOpen(WebSocket webSocket, Response response) { m(new Wa.d_2(webSocket), new Ka.x_2(response)); }
}
