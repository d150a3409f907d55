// Stand-in: obfuscated name of okhttp3.OkHttpClient (served); extends it, a = newWebSocket.
package Ka;

import okhttp3.OkHttpClient;
import okhttp3.WebSocketListener;

public class t_2 extends OkHttpClient {
    public Wa.d_2 a(v_2 request, WebSocketListener listener) { return new Wa.d_2(newWebSocket(request.real, listener)); }
}
