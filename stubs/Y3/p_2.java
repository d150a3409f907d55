// Stand-in: obfuscated name of com.github.kittinunf.fuel.core.FuelError (served); extends it.
package Y3;

import com.github.kittinunf.fuel.core.FuelError;

public class p_2 extends FuelError {
    public final A_2 a;

    public p_2(FuelError error) {
        super(error.getException(), error.getResponse());
        a = A_2.of(error.getResponse());
    }

    public static Object of(Object error) {
        return error instanceof FuelError && !(error instanceof p_2) ? new network.ApiError((FuelError) error) : error;
    }
}
