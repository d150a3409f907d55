// Stand-in: obfuscated name of okhttp3.Response (served, final); wraps one.
package Ka;

public class x_2 {
    public final okhttp3.Response real;

    public x_2(okhttp3.Response response) { real = response; }
}
