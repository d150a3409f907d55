// Stand-in: R8-merged Fuel call (served): request(url, method, params, mask) = Fuel.request(method, url, params); mask (defaulted arguments) adds nothing.
package api;

import Y3.x_2;
import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Method;
import java.util.List;

public final class DateUtils {
    public static x_2.All request(String url, Method method, List params, int mask) {
        return x_2.of(Fuel.INSTANCE.request(method, url, params));
    }
}
