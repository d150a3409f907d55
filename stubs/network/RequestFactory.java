// Stand-in: R8-merged Fuel call (served): create(url) = Fuel.get(url).
package network;

import Y3.x_2;
import com.github.kittinunf.fuel.Fuel;

public final class RequestFactory {
    public static x_2.All create(String url) {
        return x_2.of(Fuel.INSTANCE.get(url, null));
    }
}
