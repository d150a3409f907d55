// Stand-in: R8-merged Fuel calls (served): e = Request.response.
package s7;

import Y3.x_2;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.functions.Function3;

public final class i_2 {
    public static void e(Request request, Function3 handler) {
        x_2.real(request).response((Function3) x_2.handler(handler));
    }
}
