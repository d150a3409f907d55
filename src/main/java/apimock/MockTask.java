/*
 * Coroutine-style body that hides the progress indicator and then reports an empty success to
 * whatever callback shape it holds.
 */
package apimock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import progress.ProgressHelper;

public final class MockTask implements Function2<Object, Object, Object> {
    private final Object callback;

    public MockTask(Object callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ProgressHelper.hide();
        // Checks run in the order Function2, Function4, Function1, so an object that implements
        // several gets only the first match. A Function4 receives status 200 and three nulls. Any
        // other object gets no call.
        if (callback instanceof Function2) ((Function2) callback).invoke(null, null);
        else if (callback instanceof Function4) ((Function4) callback).invoke(200, null, null, null);
        else if (callback instanceof Function1) ((Function1) callback).invoke(null);
        return Unit.INSTANCE;
    }
}
