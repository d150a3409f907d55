// Stand-in: obfuscated name of the enum com.github.kittinunf.fuel.core.Method (served); its constants are the real ones.
package Y3;

import com.github.kittinunf.fuel.core.Method;

public final class v_2 {
    public static final Method POST = Method.POST;
}
