// Stand-in: obfuscated name of com.github.kittinunf.result.Result (served, sealed); wraps one. The Fuel stand-ins hand it out.
package g4;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface a_2 {
    Result<?, ?> result();

    static a_2 of(Result<?, ?> result) {
        return new Of(result);
    }

    static Result<?, ?> real(Object result) {
        return result instanceof a_2 ? ((a_2) result).result() : (Result<?, ?>) result;
    }

    /** ResultKt.success, handing the value on under the code's FuelJson names. */
    static void success(Object result, Function1 f) {
        ResultKt.success(real(result), v -> {
            f.invoke(c4.a_2.of(v));
            return Unit.INSTANCE;
        });
    }

    /** ResultKt.failure, handing the FuelError on under the code's FuelError names. */
    static void failure(Object result, Function1 f) {
        ResultKt.failure((Result<?, ? extends Exception>) real(result), e -> {
            f.invoke(Y3.p_2.of(e));
            return Unit.INSTANCE;
        });
    }

    final class Of implements a_2, app.result.ApiResult, outcome.ApiResult, results.ApiResult, network.result.ApiResult {
        private final Result<?, ?> result;

        Of(Result<?, ?> result) {
            this.result = result;
        }

        @Override
        public Result<?, ?> result() {
            return result;
        }
    }
}
