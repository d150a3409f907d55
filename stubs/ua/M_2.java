// Stand-in: obfuscated kotlinx.coroutines.flow.internal.ThrowingCollector (served, internal): emit throws e.
package ua;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class M_2 implements FlowCollector<Object> {
    public final Throwable e;

    public M_2(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return M_2.<RuntimeException>raise(e);
    }

    @SuppressWarnings("unchecked")
    static <X extends Throwable> Object raise(Throwable t) throws X {
        throw (X) t;
    }
}
