/*
 * A zero-argument function returning the opposite of the boolean captured at construction: true
 * yields false, false yields true.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

public final class NegatedFlag extends LambdaBase implements Function0 {
    public final boolean flag;

    public NegatedFlag(boolean flagValue) {
        super(0);
        this.flag = flagValue;
    }

    @Override
    public final Object invoke() {
        return !this.flag;
    }
}
