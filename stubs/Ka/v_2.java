// Stand-in: obfuscated name of okhttp3.Request (served, final); wraps one. a_2 = Request.Builder (d = url, a = build).
package Ka;

import okhttp3.Request;

public final class v_2 {
    public final Request real;

    public v_2(Request request) { real = request; }

    public static class a_2 extends Request.Builder {
        public a_2 d(String url) { url(url); return this; }
        public v_2 a() { return new v_2(build()); }
    }
}
