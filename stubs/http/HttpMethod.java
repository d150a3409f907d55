// Stand-in: renamed name of the enum com.github.kittinunf.fuel.core.Method (served); its constants are the real ones.
package http;

import com.github.kittinunf.fuel.core.Method;

public final class HttpMethod {
    public static final Method POST = Method.POST;
    public static final Method PUT = Method.PUT;
    public static final Method PATCH = Method.PATCH;
    public static final Method DELETE = Method.DELETE;
}
